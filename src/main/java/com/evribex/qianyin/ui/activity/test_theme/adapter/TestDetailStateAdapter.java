/*
 * Renders a test's detail steps as a list where each entry is either text or an image, chosen by
 * the type string "text" or "img". Images are fetched as bitmaps through Glide on a worker thread
 * via ThreadUtil and then posted back to the UI thread. There, setImageViewWideHigh sizes the view
 * to the content width and the bitmap's aspect ratio. The holder's image tag records which entry
 * the holder is bound to, so a late bitmap is dropped if the view was recycled for another entry
 * in the meantime.
 */
package com.evribex.qianyin.ui.activity.test_theme.adapter;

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
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailBean;
import com.evribex.qianyin.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 测评主题详情---步骤详情
 */
public class TestDetailStateAdapter extends RecyclerView.Adapter<TestDetailStateAdapter.DetailViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<TestDetailBean.DataBean.DetailBean> mItemData;

    public TestDetailStateAdapter(Context mContext, List<TestDetailBean.DataBean.DetailBean> mItemData) {
        this.mContext = mContext;
        // Content width is the screen width minus 15dp on each side; for example, 1080 px minus 2
        // × 45 px gives 990 px on a 3x screen. It is computed once here.
        mScreenWidth = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.mItemData = mItemData;
    }

    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }


    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {

        final TestDetailBean.DataBean.DetailBean detail = mItemData.get(position);
        // Marks the holder with its current entry; the UI-thread callback compares this tag with
        // the entry by identity.
        holder.imageView.setTag(detail);

        // A type other than "text" or "img" changes neither view.
        if (detail.getType().equals("text")){
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(detail.getText());
        } else if (detail.getType().equals("img")){
            holder.imageView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
            // Clears any bitmap left from a previous entry while the new one loads.
            holder.imageView.setImageDrawable(null);
            //子线程获取图片bitmap
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks this worker thread until Glide has decoded the
                        // bitmap or failed.
                        final Bitmap bitmap = Glide.with(APP.getAppContext()).asBitmap().load(detail.getImg()).submit().get();
                        if (bitmap != null){
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (holder.imageView.getTag() == detail) {
                                        setImageViewWideHigh(holder.imageView, bitmap);
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // On interruption or a failed load the stack trace is printed and the
                        // image view stays empty.
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    private final int mScreenWidth;
    /**
     * Sets the width to the content width and scales the height by the bitmap's height/width
     * ratio. An 800×600 bitmap gives a rate of 0.75, so at width 990 the height is (int) 742.5 =
     * 742.
     */
    private void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams para = imageView.getLayoutParams();
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float rate = height / width;
        para.width = mScreenWidth;
        para.height = (int) (mScreenWidth * rate);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(para);
        imageView.setImageBitmap(bitmap);
    }

    private static final int ITEM_TEXT_TYPE = 0;
    private static final int ITEM_IMAGE_TYPE = 1;
    private List<String> browseImage = new ArrayList<>();

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_content_detail, parent, false);
        return new DetailViewHolder(itemView);
    }

    class DetailViewHolder extends RecyclerView.ViewHolder{

        TextView textView;
        ImageView imageView;

        public DetailViewHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.tv_text);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);

        }
    }

}
