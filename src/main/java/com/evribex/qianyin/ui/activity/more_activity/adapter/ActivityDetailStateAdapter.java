/*
 * Shows an activity's detail content as a list where each entry is either a text paragraph or an
 * image, chosen by the entry's type string. Every row inflates one layout that holds both views,
 * and binding hides one and shows the other. Images are fetched as bitmaps by Glide on a
 * background thread. They are then sized on the UI thread to the reduced screen width while
 * keeping their aspect ratio. The image view's tag records which entry the row currently shows, so
 * a bitmap that arrives late for a recycled row is dropped.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityDetailBean;
import com.evribex.qianyin.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ActivityDetailStateAdapter extends RecyclerView.Adapter<ActivityDetailStateAdapter.DetailViewHolder> {

    /**
     * The field holds the caller's list, so the caller's later edits show up after the adapter is
     * notified. A null list counts as empty.
     */
    private List<ActivityDetailBean.DataBean.DetailBean> mItemData;

    private Context mContext;

    private final LayoutInflater mLayoutInflater;

    // screen width minus the horizontal margins
    private final int mScreenWidth;

    // recyclerView layout item's view type
    private static final int ITEM_TEXT_TYPE = 0;
    private static final int ITEM_IMAGE_TYPE = 1;

    private List<String> browseImage = new ArrayList<>();

    /**
     * Example width: on a 1080 px screen where the dp_15 dimension resolves to 45 px, mScreenWidth
     * is 1080 − 90 = 990 px.
     */
    public ActivityDetailStateAdapter(Context context, List<ActivityDetailBean.DataBean.DetailBean> itemData) {
        this.mContext = context;

        // compute real screen width
        mScreenWidth = ScreenUtils.getScreenWidth(mContext) -
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mItemData = itemData;

    }
    /**
     * Sizes the image view to the available width, keeping the bitmap's aspect ratio.
     */
    private void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // Multiplying by 1.0f forces float division. With integers, a 600×800 bitmap would give 0
        // instead of about 1.333.
        float scale = bitmap.getHeight() / (bitmap.getWidth() * 1.0f);

        layoutParams.width = mScreenWidth;
        // Example: a 1000×500 bitmap gives a scale of 0.5, so a 990 px width yields a height of
        // 495 px.
        layoutParams.height = (int) (mScreenWidth * scale);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(layoutParams);

        imageView.setImageBitmap(bitmap);
    }
    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    /**
     * set size TextView and imageView and load the related data
     */
    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {
        final ActivityDetailBean.DataBean.DetailBean detail = mItemData.get(position);
        // Calling equals on getType requires a non-null type. A type other than these two changes
        // nothing, so the row keeps whatever it was last bound with.
        if (detail.getType().equals("text")) {
            holder.image.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(detail.getText());
        } else if (detail.getType().equals("img")) {
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
            // The tag marks the entry this row now shows, and it is checked again when the bitmap
            // arrives.
            holder.image.setTag(detail);
            // Clearing the drawable stops a recycled row from showing the previous entry's image
            // while the new one loads.
            holder.image.setImageDrawable(null);
            //异步加载setImageWidth,防止加载Bitmap阻塞UI操作
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        // submit().get() blocks this background thread until the full bitmap is
                        // decoded. On interruption or a failed load the error is printed, bitmap
                        // stays null, and the row stays empty.
                        bitmap = Glide.with(APP.getAppContext())
                                .asBitmap()
                                .load(detail.getImg())
                                .submit().get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        final Bitmap finalBitmap = bitmap;
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The check compares identity with the captured entry. If the row
                                // was rebound while loading, the tag differs and this bitmap is
                                // discarded.
                                if (holder.image.getTag() == detail) {
                                    setImageViewWideHigh(holder.image, finalBitmap);
                                }
                            }
                        });
                    }

                }
            });

        }
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout and binding picks text or
        // image.
        View itemView;
        itemView = mLayoutInflater.inflate(R.layout.item_content_detail, parent, false);
        return  new DetailViewHolder(itemView);
    }

    /**
     * ViewHolder
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView image;

        public DetailViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_text);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
