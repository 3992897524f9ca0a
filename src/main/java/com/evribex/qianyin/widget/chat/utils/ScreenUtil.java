package com.evribex.qianyin.widget.chat.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen measurements.
 */
public class ScreenUtil {

    /**
     * The status bar height in pixels, or 0 when the system does not report one.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
