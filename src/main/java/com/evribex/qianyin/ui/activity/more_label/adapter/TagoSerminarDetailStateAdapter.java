/*
 * Lays out a seminar detail as a vertical list of blocks, each one either text or an image. One
 * row layout holds both a text view and an image view, and the block's type decides which is
 * shown. Image blocks are fetched with Glide on a background thread and handed back to the UI
 * thread. There the view is sized to the content width and the bitmap's aspect ratio. A tag on the
 * image view ties each pending load to the block it was started for.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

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
import com.evribex.qianyin.ui.activity.more_label.bean.TagosSeminarBean;
import com.evribex.qianyin.util.ThreadUtil;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class TagoSerminarDetailStateAdapter extends RecyclerView.Adapter<TagoSerminarDetailStateAdapter.DetailViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<TagosSeminarBean.DataBean.DetailBean> mItemData;
    private static final int ITEM_TEXT_TYPE = 0;
    private static final int ITEM_IMAGE_TYPE = 1;
    private final int mScreenWidth;

    public TagoSerminarDetailStateAdapter(Context context, List<TagosSeminarBean.DataBean.DetailBean> data) {
        mContext = context;
        // Content width is the screen width minus a dp_15 margin on each side. For example, a 1080
        // px screen with dp_15 at 45 px gives 990 px.
        mScreenWidth = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mItemData = data;
    }


    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = mLayoutInflater.inflate(R.layout.item_content_detail, viewGroup, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder detailViewHolder, int i) {
        final TagosSeminarBean.DataBean.DetailBean detailBean = mItemData.get(i);
        // The block is stored as the tag before any load starts. The callback can then check, by
        // identity, that this holder still shows the same block.
        detailViewHolder.imageView.setTag(detailBean);
        if (detailBean.getType().equals("text")) {
            detailViewHolder.imageView.setVisibility(View.GONE);
            detailViewHolder.textView.setVisibility(View.VISIBLE);
            detailViewHolder.textView.setText(detailBean.getText());
        } else if (detailBean.getType().equals("img")) {
            detailViewHolder.imageView.setVisibility(View.VISIBLE);
            // Clears any bitmap left from an earlier bind while the new image loads.
            detailViewHolder.imageView.setImageBitmap(null);
            detailViewHolder.textView.setVisibility(View.GONE);
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks until Glide finishes, which is why this runs off
                        // the main thread. A failed load ends in the catch blocks below, and the
                        // image view stays empty.
                        final Bitmap bitmap = Glide.with(APP.getAppContext()).asBitmap().load(detailBean.getImg()).submit().get();
                        if (bitmap != null) {
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the bitmap if the holder was rebound to another block
                                    // while the load ran.
                                    if (detailViewHolder.imageView.getTag() == detailBean) {
                                        setImageViewWideHigh(detailViewHolder.imageView, bitmap);
                                    }
                                }
                            });

                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        float imageWidth = bitmap.getWidth();
        // The ratio is height over width. With the 990 px width, an 800 by 400 bitmap gives a
        // ratio of 0.5 and a height of 495 px.
        float imageRatio = bitmap.getHeight() / imageWidth;
        layoutParams.width = mScreenWidth;
        layoutParams.height = (int) (mScreenWidth * imageRatio);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;


        public DetailViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }
}
