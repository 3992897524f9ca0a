/*
 * Binds a list of goods-detail entries into one shared row layout, showing either a text line or
 * an image for each entry depending on its type string. Images are fetched as bitmaps on a worker
 * thread through Glide and handed back to the UI thread. There they are sized to a fixed content
 * width, with the height kept in proportion. Each image view is tagged with the entry it was bound
 * to, so a bitmap that arrives after the row was reused for another entry is dropped.
 */
package com.evribex.qianyin.ui.activity.more_goods.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.ui.activity.more_goods.bean.GoodsDetailBean;
import com.evribex.qianyin.util.ThreadUtil;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Desc : 产品详情 展示
 */
public class GoodsDetailStateAdapter extends RecyclerView.Adapter<GoodsDetailStateAdapter.DetailViewHolder> {

    /**
     * Screen width minus dp_15 on each side; every loaded image is laid out at exactly this width.
     */
    private final int mScreenWidth;
    private List<GoodsDetailBean.DataBean.DetailBean> mItemData;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private static final int ITEM_TEXT_TYPE = 0, ITEM_IMAGE_TYPE = 1;

    /**
     * The list is kept by reference, so the owner can refill it and call notifyDataSetChanged
     * without building a new adapter.
     */
    public GoodsDetailStateAdapter(Context context, List<GoodsDetailBean.DataBean.DetailBean> itemData) {
        this.mContext = context;
        this.mScreenWidth = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mItemData = itemData;
    }

    @Override
    public int getItemCount() {
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {
        final GoodsDetailBean.DataBean.DetailBean detail = mItemData.get(position);
        // Tagging with the entry object itself lets the callback below check by identity whether
        // this holder still shows the same entry.
        holder.mImageView.setTag(detail);
        // Entries whose type is neither "text" nor "img" change neither view, so they keep
        // whatever visibility and content the reused holder last had.
        if (detail.getType().equals("text")) {
            holder.mImageView.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.VISIBLE);
            holder.mTextView.setText(detail.getText());
        } else if (detail.getType().equals("img")) {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mTextView.setVisibility(View.GONE);
            // Clears the previous bitmap of a reused holder so it is not seen while the new one
            // loads.
            holder.mImageView.setImageDrawable(null);
            // submit().get() blocks until the bitmap is ready, so the load runs off the UI thread;
            // the application context ties the request to the app rather than to an activity.
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap;
                    FutureTarget<Bitmap> submit = Glide.with(APP.getAppContext())
                            .asBitmap()
                            .load(detail.getImg())
                            .submit();
                    try {
                        bitmap = submit.get();
                        if (null != bitmap) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the bitmap when the holder has since been rebound to a
                                    // different entry.
                                    if (holder.mImageView.getTag() == detail) {
                                        setImageViewWideHigh(holder.mImageView, bitmap);
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // On failure nothing is posted, so the image view stays empty.
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }


                }
            });
        }
    }

    private void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // The height follows the bitmap's aspect ratio: an 800x600 bitmap with a content width of
        // 1000 gives a ratio of 0.75 and a height of 750.
        float ratio = height / width;
        int scaledHeight = (int) (ratio * mScreenWidth);
        params.width = mScreenWidth;
        params.height = scaledHeight;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; onBindViewHolder chooses between its text
        // child and its image child.
        View itemView = mLayoutInflater.inflate(R.layout.item_content_detail, parent, false);
        return new DetailViewHolder(itemView);
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        ImageView mImageView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_text);
            mImageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
