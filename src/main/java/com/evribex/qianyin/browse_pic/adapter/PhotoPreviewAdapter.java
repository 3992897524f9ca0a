/*
 * Feeds a pager of zoomable photos, loading each item's pic_path into a PhotoView through Glide
 * and reporting gestures to one PhotoCallback. Item creation and reuse come from the view-holder
 * base adapter, and this class only inflates the item layout and binds a position. Taps on the
 * item or the photo become onPhotoClick; drags are forwarded only while the photo is not zoomed,
 * and the end of a drag is always reported when a callback exists.
 */
package com.evribex.qianyin.browse_pic.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.qianyin.R;
import com.evribex.qianyin.browse_pic.bean.PictureInfo;
import com.evribex.qianyin.browse_pic.widget.PhotoView;
import com.evribex.qianyin.browse_pic.widget.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewAdapter extends ViewHolderRecyclingPagerAdapter<PhotoPreviewAdapter.PreviewViewHolder, PictureInfo> {

    private static final String TAG = "PhotoPreviewAdapter";
    private List<String> images = new ArrayList<>();
    private Activity mActivity;
    private PhotoCallback mCallback;

    public PhotoPreviewAdapter(Activity activity, List<PictureInfo> list, PhotoCallback callback) {
        super(activity, list);
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public void onBindViewHolder(final PreviewViewHolder holder, int position) {

        String pic_path = getDatas().get(position).getPic_path();
        // On a failed load the placeholder image is shown; the memory cache stays on and the disk
        // cache keeps the decoded resource rather than the source data.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_image_holder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mActivity).load(pic_path).apply(options).into(holder.photoView);

        // Both the item root and the photo tap listener report the same onPhotoClick, so a tap is
        // handled the same wherever it lands.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onPhotoClick();
            }
        });

        holder.photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (mCallback != null) {
                    mCallback.onPhotoClick();
                }
            }
        });

        holder.photoView.setOnViewDragListener(new PhotoViewAttacher.OnViewDragListener() {


            @Override
            public void onDragFinish() {
                if (mCallback != null) {
                    mCallback.onDragFinish();
                }
            }

            @Override
            public void onViewDrag(float deltaX, float deltaY) {
                //原图大小 1
                if (mCallback != null && holder.photoView.getScale() <= 1.01F && Math.abs(deltaY)>30) {

                    mCallback.onDrag(deltaX, deltaY);
                }
            }
        });

    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // With a null parent the root element's layout_ attributes are not applied; the position
        // argument is not used, so every item gets the same layout.
        View v = getLayoutInflater().inflate(R.layout.item_preview_img, null);
        return new PreviewViewHolder(v);
    }

    static class PreviewViewHolder extends RCViewHolder {

        PhotoView photoView;


        public PreviewViewHolder(View itemView) {
            super(itemView);
            // The iv_pic view must be this package's PhotoView, otherwise the cast throws.
            photoView = (PhotoView) itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface PhotoCallback {
        /**
         * 拖拽时调用
         *
         * @param deltaX X方向
         * @param deltaY Y方向
         */
        void onDrag(float deltaX, float deltaY);

        /**
         * 拖拽结束时调用
         */
        void onDragFinish();

        void onPhotoClick();
    }

}
