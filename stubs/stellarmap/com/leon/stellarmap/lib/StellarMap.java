package com.leon.stellarmap.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Stand-in for StellarMap (com.leon.stellarmap.lib): a ViewGroup showing the adapter's views of
 * one group scattered over its area, one view per cell of a grid at a random spot in its cell. A
 * vertical swipe moves to the adapter's next group (up zooms in, down zooms out).
 */
public class StellarMap extends ViewGroup {

    private final Random mRandom = new Random();
    private final int mTouchSlop;
    private Adapter mAdapter;
    private int mGroup;
    private float mDownY;

    public StellarMap(Context context) {
        this(context, null);
    }

    public StellarMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the adapter's first group. */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        setGroup(0, false);
    }

    /**
     * Shows the views of the given group, reusing the current views as convert views.
     * animate is kept for the library's signature; the views simply appear.
     */
    public void setGroup(int group, boolean animate) {
        mGroup = group;
        int count = mAdapter.getGroupCount() == 0 ? 0 : mAdapter.getCount(group);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = mAdapter.getView(group, i, old);
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (b - t - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = getPaddingLeft() + (i % columns) * cellWidth + mRandom.nextInt(Math.max(1, cellWidth - w + 1));
            int top = getPaddingTop() + (i / columns) * cellHeight + mRandom.nextInt(Math.max(1, cellHeight - h + 1));
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - mDownY) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mAdapter != null
                && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
            setGroup(mAdapter.getNextGroupOnZoom(mGroup, ev.getY() < mDownY), true);
        }
        return true;
    }

    /**
     * Supplies the views, in groups shown one at a time.
     */
    public interface Adapter {
        int getGroupCount();

        int getCount(int group);

        View getView(int group, int position, View convertView);

        /** The group to show after the current one on a zoom in or out. */
        int getNextGroupOnZoom(int group, boolean isZoomIn);
    }
}
