package com.evribex.qianyin.widget.tago;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slowly turning sphere of tags. Tags sit evenly on a sphere, are projected onto the view and
 * scaled and faded by depth; tapping a tag reports its adapter position.
 */
public class FloatingTagoView extends ViewGroup implements Runnable {

    /** Rotation per frame, in radians. */
    private static final double STEP = 0.01;
    private TagosAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;
    /** Unit sphere position of each child: x, y, z. */
    private double[][] mPoints = new double[0][];

    public FloatingTagoView(Context context) {
        this(context, null);
    }

    public FloatingTagoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagosAdapter adapter) {
        mAdapter = adapter;
        adapter.setTagoView(this);
        resetTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * Rebuilds the child views from the adapter and spreads them over the sphere.
     */
    void resetTags() {
        removeAllViews();
        int count = mAdapter.getCount();
        mPoints = new double[count][];
        for (int i = 0; i < count; i++) {
            // Fibonacci sphere: even spread for any count.
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            double r = Math.sqrt(1 - y * y);
            double phi = i * Math.PI * (3 - Math.sqrt(5));
            mPoints[i] = new double[]{Math.cos(phi) * r, y, Math.sin(phi) * r};
            final int position = i;
            final View view = mAdapter.getView(getContext(), i, this);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onItemClick(FloatingTagoView.this, view, position);
                    }
                }
            });
            addView(view);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are centred here; run() moves them by translation only.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (r - l - child.getMeasuredWidth()) / 2;
            int y = (b - t - child.getMeasuredHeight()) / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        placeTags();
    }

    /**
     * Projects each tag's sphere point onto the view: nearer tags are larger and more opaque.
     */
    private void placeTags() {
        double radius = Math.min(getWidth(), getHeight()) * 0.35;
        for (int i = 0; i < getChildCount() && i < mPoints.length; i++) {
            View child = getChildAt(i);
            double[] p = mPoints[i];
            // z in [-1, 1] gives depth in [1/3, 1]; 1 is nearest to the viewer.
            float depth = (float) ((p[2] + 2) / 3);
            float scale = (1 + mAdapter.getPopularity(i) * 0.05f) * depth;
            child.setTranslationX((float) (p[0] * radius));
            child.setTranslationY((float) (p[1] * radius));
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(depth);
            child.setTranslationZ(depth);
            mAdapter.onThemeColorChanged(child, Color.WHITE, depth);
        }
    }

    @Override
    public void run() {
        double cos = Math.cos(STEP), sin = Math.sin(STEP);
        for (double[] p : mPoints) {
            double x = p[0] * cos - p[2] * sin;
            p[2] = p[0] * sin + p[2] * cos;
            p[0] = x;
        }
        placeTags();
        postDelayed(this, 16);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }
}
