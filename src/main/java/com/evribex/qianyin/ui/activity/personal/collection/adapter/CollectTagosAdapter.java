/*
 * Binds each collected tag into a RecyclerView row: convert sets the label's text and size, picks
 * a background and status line from whether the tag has expired, and shows the organizer's avatar,
 * name and the signature text.
 */
package com.evribex.qianyin.ui.activity.personal.collection.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 标签 收藏
 */
public class CollectTagosAdapter extends CommonAdapter<TagosItemBean.DataBean> {
    private final int mSize;
    private Context mContext;

    public CollectTagosAdapter(Context context, int layoutId, List<TagosItemBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        // getDimensionPixelSize already converts the dimension to pixels, so it is applied below
        // with COMPLEX_UNIT_PX to avoid scaling it a second time.
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder holder, TagosItemBean.DataBean bean, int position) {
        holder.<TextView>getView(R.id.tv_label_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setText(R.id.tv_label_name, bean.getName());//标签名称
        // Both branches set the background and the status text, so a recycled row never keeps the
        // other state; getEffectiveness() and getOrganizer() must be non-null, and
        // getRequirements() too for unexpired tags.
        if (bean.getEffectiveness().isIs_expired()) { //判断标签是否有效
            holder.setBackgroundRes(R.id.tv_label_name, R.drawable.tago_outdate);
            holder.setText(R.id.tv_label_condition, "标签已失效");
        } else {
            holder.setBackgroundRes(R.id.tv_label_name, R.drawable.tago_icon);
            holder.setText(R.id.tv_label_condition, "标签条件：" + bean.getRequirements().getCount());
        }
        GlideImageUtil.showImageUrl(mContext, bean.getOrganizer().getAvatar(), (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);
        holder.setText(R.id.tv_author_name, bean.getOrganizer().getName());
        holder.setText(R.id.tv_label_content, bean.getSignature());

    }
}
