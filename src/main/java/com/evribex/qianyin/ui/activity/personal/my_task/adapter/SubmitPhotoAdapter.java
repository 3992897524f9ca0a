/*
 * Shows submitted photo URLs in a list that always ends with one footer add tile. Image rows
 * report their delete taps, and the footer reports add taps, both through one listener. The
 * footer's add area is hidden once 9 photos are present. The view type is decided purely by
 * position: the last slot is the footer and every earlier slot is a photo.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class SubmitPhotoAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Read on every count and bind; it must not be null.
     */
    private List<String> mItemData;

    private OnSelectPhotoClickListener mOnSelectPhotoClickListener;

    public SubmitPhotoAdapter(Context mContext, List<String> itemData) {
        this.mContext = mContext;
        this.mItemData = itemData;
    }

    @Override
    public int getItemCount() {
        // Always the photo count plus one footer. 0 photos give 1 row, and 4 photos give 5 rows.
        return mItemData.size() > 0 ? mItemData.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the final position is the footer. With 4 photos, positions 0 to 3 are photos and
        // position 4 is the footer.
        return (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class, chosen in onCreateViewHolder from the view type, decides whether to
        // bind a photo URL or the footer.
        if (holder instanceof MyViewHolder) {
            GlideImageUtil.showImageUrl(mContext, mItemData.get(position), ((MyViewHolder)holder).photo, false, 0);
        } else if (holder instanceof FooterViewHolder) {
            // Hides the add area at 9 or more photos, which limits how many can be added through
            // the footer.
            if (mItemData.size() >= 9) {
                ((FooterViewHolder)holder).selectPhotoLayout.setVisibility(View.GONE);
            } else {
                ((FooterViewHolder)holder).selectPhotoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            final MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_submit_photo, parent, false));
            viewHolder.deletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it follows any shifts made
                    // after the row was bound.
                    int position = viewHolder.getAdapterPosition();
                    if (mOnSelectPhotoClickListener != null) {
                        mOnSelectPhotoClickListener.onDeletePhoto(position);
                    }
                }
            });
            holder = viewHolder;
        } else if (viewType == TYPE_FOOTER) {
            FooterViewHolder viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_submit_photo_footer, parent, false));
            viewHolder.selectPhotoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSelectPhotoClickListener != null) {
                        mOnSelectPhotoClickListener.onAddPhotoClick();
                    }
                }
            });
            holder = viewHolder;
        }
        return holder;
    }

    public void setOnSelectPhotoClickListener(OnSelectPhotoClickListener onSelectPhotoClickListener) {
        this.mOnSelectPhotoClickListener = onSelectPhotoClickListener;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout selectPhotoLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            selectPhotoLayout = itemView.findViewById(R.id.ll_select_photo);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView photo;
        ImageView deletePhoto;

        public MyViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            deletePhoto = itemView.findViewById(R.id.iv_delete_photo);
        }
    }

    public interface OnSelectPhotoClickListener {

        /**
         * Carries no position, since only the footer sends it.
         */
        void onAddPhotoClick();

        void onDeletePhoto(int position);
    }
}
