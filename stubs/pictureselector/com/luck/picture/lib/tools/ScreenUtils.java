package com.luck.picture.lib.tools;

import android.content.Context;

/**
 * Stand-in for PictureSelector 2.2's ScreenUtils, written for this app's callers: the screen size in
 * pixels.
 */
public final class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
