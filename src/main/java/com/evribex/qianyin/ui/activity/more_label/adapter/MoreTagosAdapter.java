/*
 * Binds a list of tags into rows with the name at a fixed pixel size, the optional organizer and
 * signature, and a status line. An expired tag gets the outdated background and an expired notice.
 * A valid tag gets the normal background and its requirement count.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MoreTagosAdapter extends CommonAdapter<TagosItemBean.DataBean> {

    private Context mContext;

    /**
     * The sp_15 dimension in pixels, read once and applied with COMPLEX_UNIT_PX so it is not
     * scaled again.
     */
    private final int mSize;

    public MoreTagosAdapter(Context context, int layoutId, List<TagosItemBean.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder holder, TagosItemBean.DataBean dataBean, int position) {
        TextView tvLabelName = holder.getView(R.id.tv_label_name);
        tvLabelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setText(R.id.tv_label_name, dataBean.getName());

        // Author and signature are set only when present. Otherwise these views are cleared.
        if (dataBean.getOrganizer() != null) {
            TagosItemBean.DataBean.OrganizerBean organizer = dataBean.getOrganizer();
            GlideImageUtil.showImageUrl(mContext, organizer.getAvatar(), (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);
            holder.setText(R.id.tv_author_name, organizer.getName());
        } else {
            ((CircleImageView) holder.getView(R.id.iv_author_avatar)).setImageDrawable(null);
            holder.setText(R.id.tv_author_name, "");
        }
        if (!TextUtils.isEmpty(dataBean.getSignature())) {
            holder.setText(R.id.tv_label_content, dataBean.getSignature());
        } else {
            holder.setText(R.id.tv_label_content, "");
        }
        // Each tag must have non-null effectiveness data. Both branches set the background and the
        // status text because rows are recycled and would otherwise keep the previous tag's state.
        if (dataBean.getEffectiveness().isIs_expired()) {
            holder.setBackgroundRes(R.id.tv_label_name, R.drawable.tago_outdate);
            holder.setText(R.id.tv_label_condition, "标签已失效");
        } else {
            holder.setBackgroundRes(R.id.tv_label_name, R.drawable.tago_icon);
            // A requirement count of 2 gives "标签条件：2". The requirements object must be non-null
            // for tags that are not expired.
            holder.setText(R.id.tv_label_condition, "标签条件：" + dataBean.getRequirements().getCount());
        }
    }
}
