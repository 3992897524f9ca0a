/*
 * Maps an ImageView's drawable to the window rectangle it is drawn in, using the view's global
 * visible rectangle plus the translation and scale from its image matrix.
 */
package com.evribex.qianyin.browse_pic.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 转换
 */

public class QMatrixUtil {

    public static Rect getDrawableBoundsInView(ImageView imageView) {
        if (imageView == null || imageView.getDrawable() == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();

        Rect bounds = new Rect();
        //获取 view在 window 坐标系 坐标 left，top, right, bottom
        imageView.getGlobalVisibleRect(bounds);
        Rect drawableBounds = drawable.getBounds();
        
        Matrix matrix = imageView.getImageMatrix();
        float[] values = new float[9];
        if (matrix != null) {
            /*
                MSCALE_X = 0;
                MSKEW_X = 1;
                MTRANS_X = 2;
                MSKEW_Y = 3;
                MSCALE_Y = 4;
                MTRANS_Y = 5;
                MPERSP_0 = 6;
                MPERSP_1 = 7;
                MPERSP_2 = 8;
            */
            matrix.getValues(values);
        }
        //左移动的距离
        bounds.left += (int) values[2];
        bounds.top += (int) values[5];
        //放大系数
        float scaleX = values[0] != 0 ? values[0] : 1f;
        float scaleY = values[4] != 0 ? values[4] : 1f;
        // Example: visible rect at (100,200), translation (10,20), scale 2, drawable 50x40 gives
        // left 110, top 220, right 210, bottom 300. A null matrix leaves values zero, meaning no
        // shift and scale 1.
        bounds.right = (int) (bounds.left + drawableBounds.width() * scaleX);
        bounds.bottom = (int) (bounds.top + drawableBounds.height() * scaleY);
        return bounds;
    }

}
