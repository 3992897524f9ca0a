package com.evribex.qianyin.adapter;

import android.support.v4.view.ViewPager;

/**
 * ViewPager listener with empty bodies, so users override only what they need.
 */
public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
