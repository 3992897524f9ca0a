/*
 * Binds each related tag into one row: the tag name at a fixed pixel text size, the organizer's
 * avatar, name and the tag signature when an organizer exists, and the tag's requirements. The row
 * views are reused by the list, so every view is written on each bind.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.PunchClockDetailBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 相关标签 适配器
 */
public class ClockRelatedLabelAdapter extends CommonAdapter<PunchClockDetailBean.DataBean.CitedTagosBean> {

    private final int mSize;
    private Context mContext;

    public ClockRelatedLabelAdapter(Context context, int layoutId, List<PunchClockDetailBean.DataBean.CitedTagosBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        // The dimension is converted to pixels once here and applied with COMPLEX_UNIT_PX, so the
        // text is not scaled a second time by the user's font-size setting the way an sp value
        // passed to setTextSize would be.
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder holder, PunchClockDetailBean.DataBean.CitedTagosBean item, int position) {
        TextView tv_label_name = holder.getView(R.id.tv_label_name);
        tv_label_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setText(R.id.tv_label_name, item.getName());

        // The signature is shown only with an organizer. The else branch clears the avatar, author
        // name and content, so a recycled row that last showed a tag with an organizer does not
        // keep that organizer's data.
        if (item.getOrganizer() != null){
            PunchClockDetailBean.DataBean.CitedTagosBean.OrganizerBean organizerBean = item.getOrganizer();
            GlideImageUtil.showImageUrl(mContext, organizerBean.getAvatar(),
                    (CircleImageView) holder.getView(R.id.iv_author_avatar),false,0);
            holder.setText(R.id.tv_author_name, organizerBean.getName());
            holder.setText(R.id.tv_label_content, item.getSignature());
        } else {
            ((CircleImageView) holder.getView(R.id.iv_author_avatar)).setImageDrawable(null);
            holder.setText(R.id.tv_author_name, "");
            holder.setText(R.id.tv_label_content, "");
        }

        holder.setText(R.id.tv_label_condition,"标签条件：" + item.getRequirements());
    }
}
