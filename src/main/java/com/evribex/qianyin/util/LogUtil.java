/*
 * Thin wrapper over android.util.Log that drops messages below a fixed threshold. The levels rise
 * from VERBOSE (1) to NOTHING (6), and each method logs only when level is at or below its own
 * constant.
 */
package com.evribex.qianyin.util;

import android.util.Log;

public class LogUtil {

    public static final int VERBOSE = 1;
    public static final int DEBUG = VERBOSE + 1;
    public static final int INFO = DEBUG + 1;
    public static final int WARN = INFO + 1;
    public static final int ERROR = WARN + 1;
    public static final int NOTHING = ERROR + 1;
    /**
     * With level at VERBOSE every call logs. Setting it to WARN would skip v, d and i, and NOTHING
     * would silence all five methods.
     */
    public static final int level = VERBOSE;

    public static void v(String TAG, String content) {
        if (level <= VERBOSE) {
            Log.v(TAG, content);
        }
    }

    public static void d(String TAG,String content) {
        if (level <= DEBUG) {
            Log.d(TAG, content);
        }
    }

    public static void i(String TAG,String content) {
        if (level <= INFO) {
            Log.i(TAG, content);
        }
    }

    public static void w(String TAG,String content) {
        if (level <= WARN) {
            Log.w(TAG, content);
        }
    }

    public static void e(String TAG, String content) {
        if (level <= ERROR) {
            Log.e(TAG, content);
        }
    }

}
