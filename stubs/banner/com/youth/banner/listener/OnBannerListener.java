package com.youth.banner.listener;

/**
 * Stand-in for banner 1.4's OnBannerListener (com.youth.banner.listener): a click on a page.
 */
public interface OnBannerListener {
    /** position is the clicked image's index in the list given to setImages. */
    void OnBannerClick(int position);
}
