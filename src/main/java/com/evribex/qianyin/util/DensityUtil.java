package com.evribex.qianyin.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit conversions, screen and bar sizes, and image heights computed from the screen width.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True when the system shows an on-screen navigation bar.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static int getNavBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Height of an image as wide as the screen less marginDp, at widthRatio:heightRatio.
     * Example: 1080 px wide, density 3, (30, 16, 7) gives (1080 - 90) * 7 / 16 = 433.
     */
    public int getImageViewHeight(Context context, int marginDp, int widthRatio, int heightRatio) {
        int width = context.getResources().getDisplayMetrics().widthPixels - dip2px(context, marginDp);
        return width * heightRatio / widthRatio;
    }

    /**
     * Like getImageViewHeight for an image half that wide (two to a row).
     */
    public int getSmallImageViewHeight(Context context, int marginDp, int widthRatio, int heightRatio) {
        return getImageViewHeight(context, marginDp, widthRatio, heightRatio) / 2;
    }
}
