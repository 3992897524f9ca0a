/*
 * Rounds a centre-cropped bitmap for Glide by painting it as a shader through a rounded rectangle
 * and then filling the chosen corners back in as squares. The radius and the corner flags together
 * feed equals, hashCode and the disk cache key, so Glide treats transforms with different settings
 * as different results. setExceptCorner therefore has to be called before the transform is handed
 * to a request, because changing the flags later changes the keys of a transform already in use.
 */
package com.evribex.qianyin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops to the target size and rounds the corners with the
 * given radius in pixels. Corners flagged in setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * ID is written into the disk cache key and the hash so that entries made by this transform do
     * not collide with those of other transformations.
     */
    private static final String ID = "com.evribex.qianyin.widget.CornerTransform";
    private final float mRadius;
    private boolean mExceptLeftTop, mExceptRightTop, mExceptLeftBottom, mExceptRightBottom;

    public CornerTransform(Context context, float radius) {
        mRadius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mExceptLeftTop = leftTop;
        mExceptRightTop = rightTop;
        mExceptLeftBottom = leftBottom;
        mExceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop scales toTransform to fill outWidth by outHeight and crops the overflow, so w
        // and h match the target size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // The output comes from Glide's pool, and setHasAlpha keeps the areas outside the rounded
        // shape transparent instead of black.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, paint);
        // Square corners are painted back over the rounded ones.
        if (mExceptLeftTop) canvas.drawRect(0, 0, mRadius, mRadius, paint);
        // Each square reaches mRadius from its corner along both edges. With radius 20 on a
        // 200x100 result, the right-top square covers x 180..200 and y 0..20, and it restores that
        // corner's pixels from the same shader.
        if (mExceptRightTop) canvas.drawRect(w - mRadius, 0, w, mRadius, paint);
        if (mExceptLeftBottom) canvas.drawRect(0, h - mRadius, mRadius, h, paint);
        if (mExceptRightBottom) canvas.drawRect(w - mRadius, h - mRadius, w, h, paint);
        return result;
    }

    private int flags() {
        // Packs the four flags into bits worth 1, 2, 4 and 8; excepting left-top and right-bottom
        // gives 1|8 = 9.
        return (mExceptLeftTop ? 1 : 0) | (mExceptRightTop ? 2 : 0) | (mExceptLeftBottom ? 4 : 0) | (mExceptRightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The constructor's context is not stored, so two transforms with the same radius and
        // flags are equal whichever context built them.
        return o instanceof CornerTransform && ((CornerTransform) o).mRadius == mRadius && ((CornerTransform) o).flags() == flags();
    }

    @Override
    public int hashCode() {
        // flags lies in 0..15, so multiplying the radius bits by 16 moves them above the flag bits
        // before the flags are added; int overflow simply wraps.
        return ID.hashCode() * 31 + Float.floatToIntBits(mRadius) * 16 + flags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The buffer holds eight bytes, four for the radius float and four for the flag int, so a
        // change in either gives a different key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mRadius).putInt(flags()).array());
    }
}
