/*
 * Places each child at an absolute point taken from its margins instead of flowing children one
 * after another. The layout-params overrides make sure every child carries MarginLayoutParams,
 * which onLayout reads. Moving a label means changing its margins and requesting a new layout.
 */
package com.evribex.qianyin.ui.fragment.times.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Free-position container for time labels: each child sits at its leftMargin/topMargin, so
 * moving a label means changing its MarginLayoutParams.
 */
public class MyViewGroup extends ViewGroup {

    public MyViewGroup(Context context) {
        super(context);
    }

    public MyViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the parent's own specs; the group then takes the spec
        // size, or its suggested minimum when the spec is UNSPECIFIED.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Padding and the group's own l/t are not applied: margins are offsets from the group's
        // top-left corner. For example, leftMargin 40, topMargin 100 and a 200x60 child give the
        // rectangle (40, 100, 240, 160).
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            child.layout(params.leftMargin, params.topMargin,
                    params.leftMargin + child.getMeasuredWidth(), params.topMargin + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting other params types makes the group convert them through generateLayoutParams,
        // so the cast in onLayout holds for every added child.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
