/*
 * Shows a theme's detail as a list of rows, where each row is either a text paragraph or a network
 * image. Every row uses one layout that holds both a TextView and an ImageView, and binding shows
 * only the one the item's type needs. Images are downloaded as bitmaps by Glide on a worker thread
 * and then posted to the UI thread. There the ImageView is sized to the usable width, keeping the
 * bitmap's aspect ratio. The detail bean is stored as the ImageView's tag so the UI callback can
 * tell whether a recycled holder now shows a different item.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme;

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
import com.evribex.qianyin.ui.activity.big_theme.common_theme.bean.BigThemeBean;
import com.evribex.qianyin.util.ThreadUtil;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 主题详情数据适配
 */

public class ThemeDetailStateAdapter extends RecyclerView.Adapter<ThemeDetailStateAdapter.DetailViewHolder> {
    private Context mContext;
    private List<BigThemeBean.DataBean.DetailBean> mItemData;
    private final LayoutInflater mLayoutInflater;
    private static final int ITEM_TEXT_TYPE = 0;
    private static final int ITEM_IMAGE_TYPE = 1;
    private final int mScreenWidth;

    public ThemeDetailStateAdapter(Context context, List<BigThemeBean.DataBean.DetailBean> detailList) {
        mContext = context;
        // Usable width is the screen width minus dp_15 on each side; for example, a 1080px screen
        // with dp_15 at 45px gives 990px.
        mScreenWidth = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2;
        mLayoutInflater = LayoutInflater.from(mContext);
        mItemData = detailList;
    }

    /**
     * Sets the width to mScreenWidth and the height from the bitmap's height/width ratio; for
     * example, an 800x600 bitmap at 990px gives (int)(0.75 * 990) = 742px.
     */
    private void setImageViewWideHigh(ImageView iv, Bitmap bitmap) {
        ViewGroup.LayoutParams pm = iv.getLayoutParams();
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float ratio = h / w;
        pm.width = mScreenWidth;
        pm.height = (int) (ratio * mScreenWidth);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setAdjustViewBounds(true);
        iv.setLayoutParams(pm);
        iv.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {
        final BigThemeBean.DataBean.DetailBean detail = mItemData.get(position);
        // The tag is set before any load starts, so a download that finishes later can compare
        // against it by identity.
        holder.imageView.setTag(detail);
        if (detail.getType().equals("text")) {
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(detail.getText());
        } else if (detail.getType().equals("img")) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
            // Clearing the old drawable stops a recycled row from showing the previous picture
            // while the new one loads.
            holder.imageView.setImageDrawable(null);
            //加载网络图片
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks this worker thread until the bitmap is decoded;
                        // the application context ties the request to the app's lifetime instead
                        // of the activity's.
                        final Bitmap bitmap = Glide.with(APP.getAppContext()).asBitmap()
                                .load(detail.getImg()).submit().get();
                        if (bitmap != null) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the result if the holder was rebound to another detail
                                    // while the download ran.
                                    if (holder.imageView.getTag() == detail) {
                                        setImageViewWideHigh(holder.imageView, bitmap);
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Restores the interrupt flag so code further up this thread can still see
                        // the interrupt.
                        Thread.currentThread().interrupt();
                    } catch (ExecutionException e) {
                        // A failed download leaves the image view empty.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = mLayoutInflater.inflate(R.layout.item_content_detail, parent, false);
        return new DetailViewHolder(itemView);
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
