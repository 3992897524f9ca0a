/*
 * Converts, shrinks and crops bitmaps for display. getShowPicture chains the steps. The
 * size-capped getZoomImage rescales a bitmap, through the dimension-based getZoomImage, until
 * bitmapToByteArray's PNG encoding fits a kilobyte limit. makeRoundCorner then cuts the result to
 * a square and masks it to a circle.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import java.io.ByteArrayOutputStream;

/**
 *  功能: Bitmap图片工具类
 */

public class BitmapUtils {

    private static final String TAG = BitmapUtils.class.getSimpleName();
    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        // Stays null for a null or recycled bitmap, so callers get null rather than an empty
        // array.
        byte[] imgBmp = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect and the byte count depends
            // only on pixel content and dimensions.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

            // Recycling comes after compress because encoding needs the pixels; the caller must
            // not use the bitmap afterwards.
            if (needRecycle) {
                bitmap.recycle();
            }
            imgBmp = output.toByteArray();
            try {
                output.close();
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }

        return imgBmp;
    }

    public static Bitmap getShowPicture(Bitmap bitmap) {
        // 113 is the kilobyte cap passed as maxKB to the size-limited getZoomImage.
        return makeRoundCorner(getZoomImage(bitmap, 113));
    }

    public static Bitmap getZoomImage(Bitmap bitmap, double maxKB) {
        Bitmap bmp = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bmp = bitmap;
            // Size is the PNG byte count, floored to whole kilobytes by integer division.
            int kb = bitmapToByteArray(bmp, false).length / 1024;
            while (kb > maxKB) {
                // Dividing each side by the square root of the ratio shrinks the area by the whole
                // ratio. For example, 452 KB against a 113 KB limit gives ratio 4, so an 800x600
                // bitmap becomes 400x300. The loop re-measures because PNG size does not track
                // area exactly.
                double ratio = kb / maxKB;
                bmp = getZoomImage(bmp, bmp.getWidth() / (Math.sqrt(ratio)), bmp.getHeight() / Math.sqrt(ratio));
                kb = bitmapToByteArray(bmp, false).length / 1024;
            }
        }

        return bmp;
    }

    /**
     * 根据尺寸缩小或放大图片
     */
    public static Bitmap getZoomImage(Bitmap bitmap, double width, double height) {
        Bitmap bmp = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            // Non-positive target sizes return null instead of throwing.
            if (width > 0 && height > 0) {
                float oldWidth = bitmap.getWidth();
                float oldHeight = bitmap.getHeight();
                Matrix matrix = new Matrix();
                // Each axis is scaled by its target size over its current size, so width and
                // height may scale by different amounts; the filter flag smooths the result.
                matrix.postScale((float) width / oldWidth, (float) height / oldHeight);
                bmp = Bitmap.createBitmap(bitmap, 0, 0, (int) oldWidth, (int) oldHeight, matrix, true);
            }
        }

        return bmp;
    }

    public static Bitmap makeRoundCorner(Bitmap bitmap) {
        int left = 0, top = 0, right, bottom, dst_left, dst_top, dst_right, dst_bottom, width, height;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // Portrait or square input keeps its top width-by-width square.
        if (width <= height) {
            top = 0;
            right =  width; bottom = width;
            height = width;
            dst_left = 0; dst_top = 0; dst_right = width; dst_bottom = width;
        } else {
            // Landscape input keeps the horizontally centred height-by-height square: 300x200
            // gives left 50, right 250 and a 200x200 output.
            left = (width - height) / 2;  top = 0; right =  width - left; bottom = height;
            width = height;
            dst_left = 0; dst_top = 0; dst_right = height; dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect(left, top, right, bottom);
        final Rect dst = new Rect(dst_left, dst_top, dst_right, dst_bottom);
        final RectF rectF = new RectF(dst);
        // A corner radius of half the side turns the rounded rectangle into a circle, for example
        // radius 100 for a 200-pixel side.
        final float roundPx = width / 2;

        paint.setAntiAlias(true);
        // Clearing to fully transparent leaves everything outside the circle transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the bitmap's pixels only where the circle was drawn, so only the circle's
        // alpha matters, not its colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

}
