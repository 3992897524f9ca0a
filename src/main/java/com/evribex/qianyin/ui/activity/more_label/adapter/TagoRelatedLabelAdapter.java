/*
 * Binds tag list rows. Each row shows the tag's name at a fixed text size, the organizer's avatar
 * and name when an organizer is present, the signature, and a condition line built from the
 * requirements count.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosSeminarBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TagoRelatedLabelAdapter extends CommonAdapter<TagosSeminarBean.DataBean.TagosBean> {

    private Context mContext;
    private final int mSize;

    public TagoRelatedLabelAdapter(Context context, int layoutId, List<TagosSeminarBean.DataBean.TagosBean> data) {
        super(context, layoutId, data);
        mContext = context;
        // The sp_15 dimension is turned into pixels once here. convert applies it with
        // COMPLEX_UNIT_PX so that it is not scaled a second time.
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder holder, TagosSeminarBean.DataBean.TagosBean tagosBean, int position) {
        TextView tv = holder.getView(R.id.tv_label_name);
        // This is set on every bind because row views are reused between items.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setText(R.id.tv_label_name, tagosBean.getName());
        // With no organizer, the avatar and author name views are cleared in this bind.
        if (tagosBean.getOrganizer() != null) {
            TagosSeminarBean.DataBean.TagosBean.OrganizerBean organizer = tagosBean.getOrganizer();
            GlideImageUtil.showImageUrl(mContext, organizer.getAvatar(), (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);
            holder.setText(R.id.tv_author_name, organizer.getName());
        } else {
            ((CircleImageView) holder.getView(R.id.iv_author_avatar)).setImageDrawable(null);
            holder.setText(R.id.tv_author_name, "");
        }
        holder.setText(R.id.tv_label_content, tagosBean.getSignature());
        // The fixed prefix is followed by the requirements count, so a count of 3 shows the prefix
        // and then "3".
        holder.setText(R.id.tv_label_condition, "标签条件：" + tagosBean.getRequirements().getCount());
    }
}
