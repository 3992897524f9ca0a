package com.evribex.qianyin.util;

import com.evribex.qianyin.base.APP;

/**
 * IM conversation settings kept in the app's preferences.
 */
public class SharePreferenceManager {

    /**
     * How many conversations are pinned to the top of the list; 0 until one is pinned.
     */
    public static int getCancelTopSize() {
        return SpUtil.getIntergerSF(APP.getAppContext(), "cancel_top_size");
    }
}
