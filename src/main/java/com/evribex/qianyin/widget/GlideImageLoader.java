/*
 * Loads each banner page through Glide into the ImageView the banner supplies, with a placeholder
 * until it arrives and the disk cache keeping every loaded version.
 */
package com.evribex.qianyin.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.qianyin.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader for the list screens' top banners: each page is a URL, cropped to fill.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The scale type is set on the view, so the placeholder is cropped the same way as the
        // loaded picture.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_image_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }
}
