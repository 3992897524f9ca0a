/*
 * Binds a list of ArticlesBean entries into rows inflated from item_model_common_simple_layout,
 * showing a cover image of fixed height, a title, and the target's author name and avatar. The
 * constructor computes the cover height once. onCreateViewHolder attaches a single row click
 * handler that reads the adapter position when clicked, and onBindViewHolder fills the views from
 * the item at that position.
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

public class FindGoodsItemAdapter
        extends RecyclerView.Adapter<FindGoodsItemAdapter.ItemViewHolder> {

    private OnFindItemClickListener mOnFindItemClickListener;
    private final LayoutInflater mLayoutInflater;
    private List<FindModuleItemBean.DataBean.ArticlesBean> itemData;
    private Context mContext;
    /**
     * Cover height in pixels, computed once by DensityUtil from the context with the same
     * arguments (30, 16, 9) that FindClocksItemAdapter uses.
     */
    private final int mImageViewHeight;

    public FindGoodsItemAdapter(Context mContext, List<FindModuleItemBean.DataBean.ArticlesBean> itemData) {
        this.mContext = mContext;
        this.mImageViewHeight = new DensityUtil().getImageViewHeight(this.mContext, 30, 16, 9);
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = itemData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FindModuleItemBean.DataBean.ArticlesBean item = itemData.get(position);
        // The cast requires the cover's parent in item_model_common_simple_layout to be a
        // FrameLayout; only the height is replaced.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(layoutParams);
        GlideImageUtil.showCornerImage(mContext, item.getCover_pic(), holder.icon,
                8, false, false, true, true);
        holder.title.setText(item.getTitle());
        // The author name and avatar both come from the item's target, so getTarget() must be
        // non-null for every bound item.
        holder.authorName.setText(item.getTarget().getAuthor());
        GlideImageUtil.showImageUrl(mContext, item.getTarget().getAvatar(), holder.authorAvatar,
                false, 0);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_model_common_simple_layout, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        // The position is read at click time, so inserts or removals after binding do not report a
        // stale index. NO_POSITION clicks are ignored, and a null listener turns clicks into
        // no-ops.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnFindItemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    /**
     * Caches the five views this row binds, looked up once per inflated row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        ImageView icon;
        TextView title;
        CircleImageView authorAvatar;
        TextView authorName;

        public ItemViewHolder(View view) {
            super(view);
            layoutItem = view.findViewById(R.id.ll_item_layout);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            authorAvatar = view.findViewById(R.id.iv_author_avatar);
            authorName = view.findViewById(R.id.tv_author_name);
        }
    }

    /**
     * Only a row-click callback exists, because this row layout has no tag views bound.
     */
    public interface OnFindItemClickListener {
        void onItemClick(int postion);
    }

    public void setOnFindItemClickListener(OnFindItemClickListener listener) {
        this.mOnFindItemClickListener = listener;
    }
}
