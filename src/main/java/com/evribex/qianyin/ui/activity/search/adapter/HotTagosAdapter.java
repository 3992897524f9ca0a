/*
 * Binds hot tag entries into RecyclerView rows through the zhy CommonAdapter, which calls convert
 * once per item with that item's bean. Each row shows the tag name on a tag background at a fixed
 * pixel text size, a condition line built from the requirement count, and the author's avatar,
 * name and signature, all read from the bean's target. The row count is read from the list given
 * to the constructor, so later edits must go to that same list object.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.HotTagosBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HotTagosAdapter extends CommonAdapter<HotTagosBean.DataBean.TagosBean> {
    /**
     * Text size in pixels, resolved once from the sp_15 dimension so each bind only applies a
     * stored int.
     */
    private final int mSize;
    /**
     * Same list object handed to the superclass; getItemCount reads it.
     */
    private List<HotTagosBean.DataBean.TagosBean> itemData;
    private Context mContext;

    public HotTagosAdapter(Context context, int layoutId, List<HotTagosBean.DataBean.TagosBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.itemData = datas;
        // getDimensionPixelSize already turns the sp value into pixels, which is why convert
        // applies it with COMPLEX_UNIT_PX; applying it as sp would scale it a second time.
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder holder, HotTagosBean.DataBean.TagosBean tagosBean, int position) {
        TextView labelNameView = holder.getView(R.id.tv_label_name);
        labelNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setBackgroundRes(R.id.tv_label_name, R.drawable.tago_icon);
        holder.setText(R.id.tv_label_name, tagosBean.getTarget().getName());
        // The prefix is followed directly by the count, e.g. 3 requirements gives the prefix then
        // "3".
        holder.setText(R.id.tv_label_condition, "标签条件：" + tagosBean.getTarget().getRequirements_count());
        GlideImageUtil.showImageUrl(mContext, tagosBean.getTarget().getAvatar(),
                (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);
        holder.setText(R.id.tv_author_name, tagosBean.getTarget().getAuthor());
        holder.setText(R.id.tv_label_content, tagosBean.getTarget().getSignature());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return itemData == null ? 0 : itemData.size();
    }
}
