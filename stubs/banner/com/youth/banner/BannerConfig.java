package com.youth.banner;

/**
 * Stand-in for banner 1.4's BannerConfig (com.youth.banner): indicator styles and positions for
 * Banner.setBannerStyle / setIndicatorGravity.
 */
public class BannerConfig {
    /** A row of dots, the current page filled. */
    public static final int CIRCLE_INDICATOR = 1;
    /** "page/count" text. */
    public static final int NUM_INDICATOR = 2;
    /** Indicator centred at the bottom. */
    public static final int CENTER = 6;
}
