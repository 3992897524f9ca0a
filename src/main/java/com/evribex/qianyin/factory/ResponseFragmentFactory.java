/*
 * Maps a tab position to one of two response fragments, creating each on first request and
 * returning the same instance afterwards. The cache fields are static, so every caller in the
 * process shares these two fragments.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.response.fragment.MyResponseFragment;
import com.evribex.qianyin.ui.activity.response.fragment.RecommendResponseFragment;

public class ResponseFragmentFactory {

    /**
     * Both holders stay null until the matching getter first runs.
     */
    private static RecommendResponseFragment sRecommendResponseFragment;
    private static MyResponseFragment sMyResponseFragment;

    /**
     * Positions start at 1: 1 gives the recommend fragment and 2 gives the user's own; 0 or any
     * other value falls through and returns null.
     */
    public static InsideBaseFragment getFragments(int position) {
        InsideBaseFragment fragment = null;
        switch (position) {
            case 1:
                fragment = getRecommendResponseFragment();
                break;
            case 2:
                fragment = getMyResponseFragment();
                break;
        }
        return fragment;
    }

    private static MyResponseFragment getMyResponseFragment() {
        if (sMyResponseFragment == null) {
            sMyResponseFragment = new MyResponseFragment();
        }

        return sMyResponseFragment;
    }

    private static RecommendResponseFragment getRecommendResponseFragment() {
        if (sRecommendResponseFragment == null) {
            sRecommendResponseFragment = new RecommendResponseFragment();
        }

        return sRecommendResponseFragment;
    }

}
