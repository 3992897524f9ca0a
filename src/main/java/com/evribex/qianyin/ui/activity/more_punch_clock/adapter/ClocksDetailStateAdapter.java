/*
 * Renders a detail body as a run of text or image blocks, all using one row layout. Each bind
 * shows either the text view or the image view, depending on the item's type string. Images are
 * fetched as bitmaps with Glide on a worker thread. Back on the UI thread each one is sized to the
 * content width with its aspect ratio kept. The image view's tag holds the bean last bound to the
 * row, so a bitmap that arrives after the row was reused for another item is dropped.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.adapter;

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
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.PunchClockDetailBean;
import com.evribex.qianyin.util.ThreadUtil;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 详情内容（文字/图片） 适配器
 */
public class ClocksDetailStateAdapter extends RecyclerView.Adapter<ClocksDetailStateAdapter.DetailViewHolder> {
    private static final int ITEM_TEXT_TYPE = 0;
    private static final int ITEM_IMAGE_TYPE = 1;
    private List<PunchClockDetailBean.DataBean.DetailBean> mItemData;
    private final LayoutInflater mLayoutInflater;
    /**
     * This is the screen width minus a 15dp margin on each side. For example, a 1080px screen
     * where dp_15 resolves to 45px gives 990.
     */
    private final int mScreenWidth;
    private Context mContext;

    public ClocksDetailStateAdapter(Context context, List<PunchClockDetailBean.DataBean.DetailBean> itemData) {
        this.mContext = context;
        //parentView宽度
        mScreenWidth = ScreenUtils.getScreenWidth(mContext) -
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_15) * 2;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mItemData = itemData;
    }

    /**
     * 设置ImageView宽高
     */
    private void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Float division gives the height-to-width ratio; integer division would give 0 for any
        // landscape bitmap. For example, an 800x600 bitmap gives 0.75, and with a width of 990 the
        // height becomes (int) 742.5 = 742.
        float ratioWH = bitmap.getHeight() / (float)bitmap.getWidth();
        //设置ImageView宽度
        params.width = mScreenWidth;
        //设置ImageView高度
        params.height = (int)(ratioWH * mScreenWidth);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder holder, final int position) {
        final PunchClockDetailBean.DataBean.DetailBean detailBean = mItemData.get(position);
        // The tag is set before the type check, so any load still pending for a bean previously
        // bound here now fails the identity test at the tag comparison.
        holder.imageView.setTag(detailBean);
        // A type other than "text" or "img" changes neither view, so the row keeps the visibility
        // and content it had from its last bind.
        if (detailBean.getType().equals("text")) {
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(detailBean.getText());
        }else if (detailBean.getType().equals("img")) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);

            // Each bind of an image row starts a new load. submit().get() blocks this worker
            // thread until Glide finishes or fails, which is why it cannot run on the UI thread.
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = Glide.with(APP.getAppContext())
                                .asBitmap()
                                .load(detailBean.getImg())
                                .submit().get();
                        if (bitmap != null) {
                            // Layout params and the bitmap must be applied on the main thread.
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This is a reference comparison. It passes only if the row is
                                    // still bound to this exact bean object.
                                    if (holder.imageView.getTag() == detailBean) {
                                        setImageViewWideHigh(holder.imageView,bitmap);
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // On failure nothing is posted, so the image view keeps whatever it showed
                        // before.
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
        // getItemViewType is not overridden, so viewType is always the default and one layout
        // holding both views serves every row.
        View view = mLayoutInflater.inflate(R.layout.item_content_detail, parent,false);
        return new DetailViewHolder(view);
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView  textView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }


}
