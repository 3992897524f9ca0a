package com.evribex.qianyin.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager for photo grids inside scroll views: a wrap_content RecyclerView is
 * measured with all its rows and does not scroll on its own.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * The enclosing scroll view does the scrolling.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
