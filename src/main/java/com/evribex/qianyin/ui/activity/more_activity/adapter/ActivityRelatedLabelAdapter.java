/*
 * Binds each tag an activity cites into a row showing the tag name, the organizer's avatar and
 * name, the tag signature and its requirements. The text size is read once from a dimension
 * resource. Rows without an organizer have those views blanked so that recycled rows do not keep
 * another tag's data.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityDetailBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActivityRelatedLabelAdapter extends CommonAdapter<ActivityDetailBean.DataBean.CitedTagosBean> {
    private Context mContext;

    private final int mSize;

    public ActivityRelatedLabelAdapter(Context context, int layoutId, List<ActivityDetailBean.DataBean.CitedTagosBean> datas) {
        super(context, layoutId, datas);
        // getDimensionPixelSize returns a value already converted to pixels, which is why it is
        // applied later with COMPLEX_UNIT_PX; applying it as sp would scale it twice.
        this.mContext = context;
        // get fontSize
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen
                .sp_15);
    }

    /**
     * The requirements text is always set after a fixed prefix, whether or not an organizer
     * exists. A null value would appear as the word null through string concatenation.
     */
    @Override
    protected void convert(ViewHolder holder, ActivityDetailBean.DataBean.CitedTagosBean bean, int position) {
        // set label name size and content
        TextView labelName = holder.getView(R.id.tv_label_name);
        labelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setText(R.id.tv_label_name, bean.getName());

        // get organizer data
        if (bean.getOrganizer() != null) {
            ActivityDetailBean.DataBean.CitedTagosBean.OrganizerBean organizerBean = bean.getOrganizer();

            // set organizer avatar
            CircleImageView authorIcon = holder.getView(R.id.iv_author_avatar);
            GlideImageUtil.showImageUrl(mContext, organizerBean.getAvatar(), authorIcon, false, 0);

            // set organizer name
            holder.setText(R.id.tv_author_name, organizerBean.getName());

            // set organizer label content
            holder.setText(R.id.tv_label_content, bean.getSignature());
        } else {
            // The avatar and both texts must be cleared here because rows are reused and would
            // otherwise show the previous tag's organizer.
            CircleImageView authorIcon = holder.getView(R.id.iv_author_avatar);
            authorIcon.setImageDrawable(null);
            holder.setText(R.id.tv_author_name, "");
            holder.setText(R.id.tv_label_content, "");
        }

        // set label condition
        holder.setText(R.id.tv_label_condition, "标签条件：" + bean.getRequirements());
    }
}
