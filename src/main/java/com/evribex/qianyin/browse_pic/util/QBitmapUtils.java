/*
 * Works out how large a picture is relative to the window when it is fitted and centered.
 */
package com.evribex.qianyin.browse_pic.util;

import android.content.Context;

import com.evribex.qianyin.browse_pic.bean.PictureSizeBean;

public class QBitmapUtils {


    public static float getCurrentPicOriginalScale(Context context, PictureSizeBean p) {
        /**
         * 因为初始window中 是居中显示 左右或者上下居中(缩放比例) [因为依据比例按照]
         *原始缩放比例
         * */
        float mOriginalScale = 1.0f;
        int w = p.getWidth();
        int h = p.getHeight();
        /*这张图 的长宽 比例*/
        float currentPicScale = getImgScale(w, h);
        // Pictures at least as wide as the window ratio are fitted by width, others by height.
        // Example on a 1080x1920 window (ratio 0.5625): a 540x960 picture has ratio 0.5625, takes
        // this branch and gives 540/1080 = 0.5.
        if (currentPicScale >= QWindowUtil.getWindowScale(context)) {
            mOriginalScale =1.0f*w / QWindowUtil.getWindowWidth(context);
        } else {
            mOriginalScale = 1.0f*h / QWindowUtil.getWindowHeight(context);

        }
        return mOriginalScale;
    }


    public static float getImgScale(float w,float h){
        return w*1.0f/h;
    }
}
