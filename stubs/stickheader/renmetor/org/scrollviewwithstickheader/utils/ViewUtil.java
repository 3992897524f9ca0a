package renmetor.org.scrollviewwithstickheader.utils;

import android.view.View;

/**
 * Stand-in for ScrollViewWithStickHeader's ViewUtil (renmetor.org.scrollviewwithstickheader.utils).
 */
public class ViewUtil {

    /** True when view cannot scroll further up. */
    public static boolean isScrolledToTop(View view) {
        return !view.canScrollVertically(-1);
    }
}
