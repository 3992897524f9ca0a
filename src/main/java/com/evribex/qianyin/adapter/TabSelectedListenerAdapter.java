package com.evribex.qianyin.adapter;

import android.support.design.widget.TabLayout;

/**
 * TabLayout listener with empty bodies, so users override only what they need.
 */
public class TabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
