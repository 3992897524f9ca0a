/*
 * Glide target that shows the loaded bitmap and then resizes the ImageView to the full screen
 * width minus its own horizontal padding. The height is set from the widthScale to heightScale
 * ratio given at construction, so the image box keeps that aspect ratio whatever the bitmap's
 * size.
 */
package com.evribex.qianyin.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evribex.qianyin.base.APP;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;
    private int widthScale;
    private int heightScale;
    /**
     * Read once per instance from the application context when the target is built, not on each
     * load.
     */
    private final int mScreenWidth = ScreenUtils.getScreenWidth(APP.getAppContext());

    public TransformationUtils(ImageView target, int widthScale, int heightScale) {
        super(target);
        this.target = target;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int width = mScreenWidth - target.getPaddingLeft() - target.getPaddingRight();
        // Multiplying before dividing keeps integer precision: a screen width of 1080 with 20 px
        // padding on each side gives width 1040, and a 16:9 scale gives height 9 * 1040 / 16 =
        // 585.
        int height = (heightScale * width) / widthScale;
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        target.setLayoutParams(layoutParams);
    }
}
