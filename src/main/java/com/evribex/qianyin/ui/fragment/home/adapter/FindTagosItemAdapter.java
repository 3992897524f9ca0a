/*
 * Shows a list of column entries in a RecyclerView, each as a card with a cover image, a title, an
 * author name and an avatar. The constructor works out one icon height, and every bind applies it.
 * onCreateViewHolder inflates the card and attaches one click listener per holder, and
 * onBindViewHolder fills that holder from the entry at its position. Clicks are reported by
 * adapter position to the listener given to setOnFindItemClickListener; that field is read at
 * click time, so the listener can be set or replaced after holders exist.
 */
package com.evribex.qianyin.ui.fragment.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.home.bean.FindModuleItemBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Description: 发现标签Adapter
 */
public class FindTagosItemAdapter extends RecyclerView.Adapter<FindTagosItemAdapter.ItemViewHolder>{

    private Context mContext;
    /**
     * Computed once in the constructor from the context and reused on every bind, rather than
     * being worked out again for each item.
     */
    private final int mImageViewHeight;
    private final LayoutInflater mLayoutInflater;
    /**
     * Kept by reference, not copied, so changes the caller makes to the list appear only after a
     * RecyclerView notify call; it may be null, and getItemCount then returns 0, so
     * onBindViewHolder never indexes into it.
     */
    private List<FindModuleItemBean.DataBean.ColumnsBean> itemData;
    public FindTagosItemAdapter(Context context, List<FindModuleItemBean.DataBean.ColumnsBean> itemData) {
        this.mContext = context;
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = itemData;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llItemLayout;
        ImageView ivIcon;
        TextView tvTitle;
        CircleImageView ivAuthorAvatar;
        TextView tvAuthorName;
        TextView tvSubDesc;
        public ItemViewHolder(View view) {
            super(view);
            llItemLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            ivAuthorAvatar = (CircleImageView) view.findViewById(R.id.iv_author_avatar);
            tvAuthorName = (TextView) view.findViewById(R.id.tv_author_name);
            tvSubDesc = (TextView) view.findViewById(R.id.tv_sub_desc);
        }
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FindModuleItemBean.DataBean.ColumnsBean itemBean = itemData.get(position);
        // The cast needs the icon's parent in the item layout to be a FrameLayout; setting the
        // height on each bind overrides whatever height the XML gives the icon.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.ivIcon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.ivIcon.setLayoutParams(layoutParams);

        GlideImageUtil.showCornerImage(mContext, itemBean.getCover_pic(), holder.ivIcon, 8, false, false, true, true);
        holder.tvTitle.setText(itemBean.getTitle());
        // getTarget() is used without a null check, so each entry must carry a target for both the
        // author name and the avatar.
        holder.tvAuthorName.setText(itemBean.getTarget().getAuthor());
        GlideImageUtil.showImageUrl(mContext, itemBean.getTarget().getAvatar(), holder.ivAuthorAvatar, false, 0);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_model_common_simple_layout, parent, false);
        // The listener is attached here, once per holder, rather than in onBindViewHolder, so a
        // recycled holder never gains extra listeners and does no click wiring on each bind.
        final ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
        /**
         * 条目布局点击
         */
        itemViewHolder.llItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null){
                    // Read at click time so it follows moves and inserts. It can be
                    // RecyclerView.NO_POSITION (-1) while a layout is pending; the click is then
                    // ignored.
                    int adapterPosition = itemViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnFindItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
        return itemViewHolder;
    }

    /**
     * Null until setOnFindItemClickListener is called; clicks on cards are silently dropped while
     * it is null.
     */
    private OnFindItemClickListener mOnFindItemClickListener;

    public void setOnFindItemClickListener(OnFindItemClickListener onFindItemClickListener){
        mOnFindItemClickListener = onFindItemClickListener;
    }

    /**
     * Receives the adapter position of the clicked card, and the receiver maps it back to the list
     * it passed in.
     */
    public interface OnFindItemClickListener{
        /**
         * 条目点击
         */
        void onItemClick(int pos);
    }
}
