/*
 * Shows the picked photos and videos as a grid, with an add tile after them while fewer than
 * selectMax items are chosen. The list and the limit are set from outside through setPhotoList and
 * setSelectMax. Add and delete taps go to one listener, with a type code and the bound position.
 * Image and video paths are loaded with Glide. The whole-item click listener is attached only when
 * holders are created, so setOnItemClickListener must be called before the list is first shown.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.evribex.qianyin.R;

import java.util.List;

/**
 * 选择图片
 */
public class SelectPhotoAdapter extends RecyclerView.Adapter<SelectPhotoAdapter.ImageViewHolder> {

    // 添加图片
    private static final int INTO_GALLERY = 0;
    // 删除图片
    private static final int DELETE_IMAGE = 1;

    /**
     * Receives both add and delete taps, told apart by INTO_GALLERY (0) or DELETE_IMAGE (1).
     */
    private OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 1=拍照
     * 2=图片视频
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type for a real media item; TYPE_CAMERA marks the trailing add tile.
     */
    public static final int TYPE_PICTURE = 2;

    /**
     * Must be set through setPhotoList before the adapter is measured, since every count and bind
     * reads it.
     */
    private List<LocalMedia> list;
    /**
     * Defaults to 0, and then the size < selectMax test never passes, so no add tile is shown.
     */
    private int selectMax;

    private static final String TAG = "SelectPhotoAdapter";

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // The add tile is the slot just past the last media item, so position == size. With 3
        // items, position 3 is the add tile.
        return position == size;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile only while under the limit. With selectMax 9, 3 items
        // give 4 rows, while 9 items give exactly 9 rows, leaving no slot where isShowAddItem is
        // true.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;    // 1 2
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.photo.setImageResource(R.mipmap.ic_add_photo);
            holder.deletePhoto.setVisibility(View.INVISIBLE);
            holder.photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnAddPicClickListener != null) {
                        // Reports the position captured at bind time, which for the add tile
                        // equals the current list size.
                        mOnAddPicClickListener.onAddPicClick(INTO_GALLERY, position);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_PICTURE) {
            holder.deletePhoto.setVisibility(View.VISIBLE);
            holder.deletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnAddPicClickListener != null) {
                        // Reports the position from this bind, not a fresh adapter position.
                        mOnAddPicClickListener.onAddPicClick(DELETE_IMAGE, position);
                    }
                }
            });
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path;
            // The compressed file is preferred when the library produced one; otherwise the
            // original path is used.
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            // 1=图片 2=视频
            switch (mimeType) {
                case 1:
                    holder.videoPlay.setVisibility(View.GONE);
                    // An empty path skips the load, so the ImageView keeps whatever it showed
                    // before.
                    if (!TextUtils.isEmpty(path)) {
                        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6f6f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.photo);
                    }
                    break;
                case 2:
                    // The play overlay marks the item as a video, and thumbnail(0.5f) first shows
                    // a half-size version of the same load.
                    holder.videoPlay.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(path)) {
                        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6f6f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(holder.itemView.getContext())
                                .load(path)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(holder.photo);
                    }
                    break;
            }
        }
    }


    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ImageViewHolder holder = new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_submit_photo, parent, false));
        // The click handler is attached only if a listener exists when the holder is created;
        // holders made before setOnItemClickListener never get one.
        if (mItemClickListener != null) {
            // 回调点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), view);
                }
            });
        }
        return holder;
    }

    public void setOnAddPicClickListener(OnAddPicClickListener onAddPicClickListener) {
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 设置选择的图片
     */
    public void setPhotoList(List<LocalMedia> pictureList) {
        this.list = pictureList;
    }

    /**
     * Caps how many items can be chosen. Reaching the cap hides the add tile, through
     * getItemCount.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    /**
     * 添加/删除图片监听
     */
    public interface OnAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    /**
     * item 监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView photo;
        ImageView deletePhoto;
        ImageView videoPlay;

        public ImageViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            deletePhoto = itemView.findViewById(R.id.iv_delete_photo);
            videoPlay = itemView.findViewById(R.id.iv_video_play);
        }
    }

}
