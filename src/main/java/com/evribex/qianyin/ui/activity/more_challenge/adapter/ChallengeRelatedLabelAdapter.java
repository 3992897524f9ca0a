/*
 * Binds cited tags into a RecyclerView through CommonAdapter, whose convert is called for each
 * bound row with the item and its holder. Each row shows the tag name in a fixed pixel size and
 * always a requirements line. When an organizer exists, the row also shows the organizer's avatar
 * and name and the tag's signature.
 */
package com.evribex.qianyin.ui.activity.more_challenge.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeDetailBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 相关标签
 */

public class ChallengeRelatedLabelAdapter extends CommonAdapter<ChallengeDetailBean.DataBean.CitedTagosBean> {

    private Context mContext;
    private final int mSize;

    public ChallengeRelatedLabelAdapter(Context context, int layoutId,
                                        List<ChallengeDetailBean.DataBean.CitedTagosBean> citedTagosBeans) {
        super(context, layoutId, citedTagosBeans);
        mContext = context;
        // sp_15 is resolved to whole pixels once here. convert applies it with COMPLEX_UNIT_PX so
        // it is not scaled a second time.
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder holder, ChallengeDetailBean.DataBean.CitedTagosBean citedTagosBean, int position) {
        TextView tvName = holder.getView(R.id.tv_label_name);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setText(R.id.tv_label_name, citedTagosBean.getName());
        if (citedTagosBean.getOrganizer() != null) {
            ChallengeDetailBean.DataBean.CitedTagosBean.OrganizerBean organizer = citedTagosBean.getOrganizer();
            GlideImageUtil.showImageUrl(mContext, organizer.getAvatar(),
                    (CircleImageView) holder.getView(R.id.iv_author_avatar),
                    false, 0);
            holder.setText(R.id.tv_author_name, organizer.getName());
            holder.setText(R.id.tv_label_content, citedTagosBean.getSignature());
        } else {
            ((CircleImageView) holder.getView(R.id.iv_author_avatar)).setImageDrawable(null);
            holder.setText(R.id.tv_author_name, "");
            holder.setText(R.id.tv_label_content, "");
        }
        // The requirements text follows a fixed label prefix. Through string concatenation, a null
        // value would appear as the text null.
        holder.setText(R.id.tv_label_condition, "标签条件：" + citedTagosBean.getRequirements());
    }
}
