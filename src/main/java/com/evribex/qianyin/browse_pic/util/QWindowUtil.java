/*
 * Reads display sizes: window width and height from the application context's display metrics,
 * their width-to-height ratio, and the gap between the real and the usable display height.
 */
package com.evribex.qianyin.browse_pic.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * 屏幕相关的工具类
 */

public class QWindowUtil {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public  static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Point size = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealSize(size);
        // Real size covers the whole panel while the metrics exclude system decoration, so a
        // positive difference is the space it takes, such as a navigation bar; getRealSize needs
        // API 17.
        int mRealSizeHeight = size.y;
        //大于0 表示 有虚拟键盘
        return mRealSizeHeight-dm.heightPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static float getWindowScale(Context context) {
        return (getWindowWidth(context)*1.0f) / getWindowHeight(context);
    }

    public static int getWindowWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
