/*
 * Builds and fills a single page of the MZBanner carousel, showing one banner item's cover picture
 * with rounded corners and reporting taps on it. createView inflates the page and keeps its
 * ImageView in a field, and onBind then loads the image into that field and replaces its click
 * listener. createView must therefore run before onBind. A tap passes the bound item's target id
 * and type to the listener set with setOnBannerItemClickListener.
 */
package com.evribex.qianyin.ui.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.ui.fragment.home.bean.BannerBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.widget.CornerTransform;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 自定义图片试图
 */

public class MyBannerViewHolder implements MZViewHolder<BannerBean.DataBean.ItemsBean> {

    /**
     * Set by createView and used by onBind, which ties each instance of this holder to the one
     * view it created.
     */
    private ImageView mIvBannerImage;

    @Override
    public View createView(Context context) {
        // With a null root, the layout parameters on the XML root are not resolved against any
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_other, null);
        mIvBannerImage = (ImageView) view.findViewById(R.id.iv_banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, final BannerBean.DataBean.ItemsBean itemBean) {
        // The corner radius is 8dp converted to pixels for this context's screen density.
        CornerTransform cornerTransform = new CornerTransform(APP.getAppContext(), DensityUtil.dip2px(context, 8.0F));
        cornerTransform.setExceptCorner(false, false, false, false);
        // Keeps the memory cache enabled and caches both the source and the transformed bitmap on
        // disk; the placeholder shows until the load finishes.
        RequestOptions bitmapOptions = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(cornerTransform)
                .placeholder(R.mipmap.ic_image_holder);
        // Using the application context ties the load to the app's lifecycle rather than to the
        // hosting screen.
        Glide.with(APP.getAppContext())
                .asBitmap()
                .load(itemBean.getCover_pic())
                .apply(bitmapOptions)
                .into(mIvBannerImage);

        // A new listener replaces the old one on every bind, and it captures the item bound here,
        // so a tap always reports the latest bound item.
        mIvBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBannerItemClickListener != null){
                    mOnBannerItemClickListener.onBannerItemClick(itemBean.getTarget().getId(),
                                                                    itemBean.getTarget().getType());
                }
            }
        });
    }

    private OnBannerItemClickListener mOnBannerItemClickListener;

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener){
        mOnBannerItemClickListener = onBannerItemClickListener;
    }

    public interface OnBannerItemClickListener{
        void onBannerItemClick(int id, String type);
    }
}
