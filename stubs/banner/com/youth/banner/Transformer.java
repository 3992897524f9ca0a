package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for banner 1.4's Transformer (com.youth.banner): page animations for
 * Banner.setBannerAnimation.
 */
public class Transformer {

    /** Pages slide side by side. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /**
     * Leaves each page as the pager places it, a plain slide.
     */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
