/*
 * Pages through a fixed list of views that are already built. Each page object is the view itself,
 * so isViewFromObject matches by identity, and a null list gives zero pages.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TagoDetailHeaderAdapter extends PagerAdapter {

    private List<View> itemData;

    public TagoDetailHeaderAdapter(List<View> mItemData) {
        this.itemData = mItemData;
    }

    @Override
    public int getCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = itemData.get(position);
        // A view can have only one parent, so destroyItem must have detached it before the pager
        // asks for this page again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
