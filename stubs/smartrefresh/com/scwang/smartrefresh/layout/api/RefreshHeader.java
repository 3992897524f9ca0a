package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout 1.1's RefreshHeader: the view shown above the content while
 * it is pulled down or refreshing.
 */
public interface RefreshHeader {

    /** The header view the layout shows. */
    @NonNull
    View getView();

    /** How the header moves while pulled. */
    @NonNull
    SpinnerStyle getSpinnerStyle();
}
