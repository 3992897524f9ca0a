/*
 * Shows a challenge's description as a vertical list where each entry is either a paragraph of
 * text or an image. Both kinds use the same row layout, with one of its two views hidden. Text is
 * bound directly. An image is fetched as a full bitmap on a background thread through Glide and
 * handed back to the UI thread, where the ImageView is sized to the usable screen width and a
 * height that keeps the bitmap's proportions. The holder's image tag links each background result
 * to the entry it was started for.
 */
package com.evribex.qianyin.ui.activity.more_challenge.adapter;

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
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeDetailBean;
import com.evribex.qianyin.util.ThreadUtil;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 挑战领域说明文本
 */

public class ChallengeDetailStateAdapter extends RecyclerView.Adapter<ChallengeDetailStateAdapter.DetailViewHolder> {
    private static final int ITEM_TEXT_TYPE = 0;
    private static final int ITEM_IMAGE_TYPE = 1;

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final int mScreenWidth;
    private List<ChallengeDetailBean.DataBean.DetailBean> mItemData;


    public ChallengeDetailStateAdapter(Context context, List<ChallengeDetailBean.DataBean.DetailBean> itemData) {
        this.mContext = context;
        // The usable width is the screen width less a dp_15 margin on each side. For example, a
        // 1080 px screen with dp_15 of 45 px gives 990 px.
        mScreenWidth = ScreenUtils.getScreenWidth(this.mContext) - (this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2);
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.mItemData = itemData;
    }

    /**
     * 我们需要动态的加工图片的宽度以及高度
     *
     * @param bitmap
     */
    private void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        //1.修改imageView的layoutParams属性
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        //2.动态的赋值layoutParams的宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The ratio is height over width. A 800×600 bitmap gives 0.75, and with a 990 px width the
        // height becomes (int)(0.75 × 990) = 742 px.
        float heightAndWidth = (float) bitmapHeight / (float) bitmapWidth;

        layoutParams.width = mScreenWidth;
        layoutParams.height = (int) (heightAndWidth * mScreenWidth);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        //最后赋值给imageView
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
    }


    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {
        final ChallengeDetailBean.DataBean.DetailBean detail = mItemData.get(position);
        // The entry itself is stored as the tag, so the background load can later check by
        // identity that this holder still shows the same entry.
        holder.image.setTag(detail);
        if (detail.getType().equals("text")) {
            holder.image.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(detail.getText());
        } else if (detail.getType().equals("img")) {
            //加载图片并且动态的获取图片的宽度和高度之间的比例
            holder.image.setVisibility(View.VISIBLE);
            // Clears any bitmap left from an earlier binding of this reused holder while the new
            // one loads.
            holder.image.setImageDrawable(null);
            holder.text.setVisibility(View.GONE);

            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks until the bitmap is ready, which is why this runs
                        // on a sub thread. The application context ties the request to the
                        // application rather than to a screen.
                        Bitmap bitmap = Glide.with(APP.getAppContext())
                                .asBitmap()
                                .load(detail.getImg())
                                .submit()
                                .get();
                        if (bitmap != null) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If the holder was rebound to another entry while the bitmap
                                    // loaded, the result is dropped, so a scrolled list does not
                                    // show an image from an earlier entry.
                                    if (holder.image.getTag() == detail) {
                                        setImageViewWideHigh(holder.image, bitmap);
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // Catching the exception clears the interrupt flag, so it is set again
                        // here for the sub thread's owner to see.
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_content_detail, parent, false);
        return new DetailViewHolder(view);
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView image;

        public DetailViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
            image = itemView.findViewById(R.id.iv_image);
        }
    }

}
