package cn.jiguang.api;

import android.content.Context;

/**
 * Stand-in for the JMessage SDK (its core part) written for this app's callers: the report time is
 * this device's clock, and the activity lifecycle hooks have nothing to report.
 */
public class JCoreInterface {

    /** Current time in seconds. */
    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
