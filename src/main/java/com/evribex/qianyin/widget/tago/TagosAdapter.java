package com.evribex.qianyin.widget.tago;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the tag views of a FloatingTagoView. notifyDataSetChanged rebuilds the view's tags.
 */
public abstract class TagosAdapter {

    private FloatingTagoView mTagoView;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    /**
     * A weight from 0 up; higher values are drawn larger.
     */
    public abstract int getPopularity(int position);

    /**
     * Called as a tag moves: alpha is 1 at the front of the cloud and lower towards the back.
     */
    public abstract void onThemeColorChanged(View view, int themeColor, float alpha);

    void setTagoView(FloatingTagoView tagoView) {
        mTagoView = tagoView;
    }

    public void notifyDataSetChanged() {
        if (mTagoView != null) {
            mTagoView.resetTags();
        }
    }
}
