/*
 * Builds a row whose content slides left to uncover a menu, driven by a ViewDragHelper that
 * captures only the content child. The helper's callbacks clamp the content's left edge between
 * minus the menu width and 0, move the menu by the same dx and, on release, settle fully open or
 * closed, with computeScroll advancing that settling each frame. When the helper goes idle the
 * resulting state is compared with mOpen, so onOpen or onClose fires once per change. Two children
 * are expected, read in onFinishInflate.
 */
package com.evribex.qianyin.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Swipe-to-reveal row. The first child is the content, the second the action menu laid out to
 * its right; dragging the content left reveals the menu, and the row settles open or closed.
 */
public class ItemMoveHandleView extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private View mContent;
    private View mMenu;
    private boolean mOpen;
    private OnSwipeListener mOnSwipeListener;

    public ItemMoveHandleView(Context context) {
        this(context, null);
    }

    public ItemMoveHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mContent;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // The helper checks horizontal slop only when this range is above zero, so the
                // menu must have a measured width before a swipe can begin.
                return mMenu.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-mMenu.getWidth(), Math.min(0, left));
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                // Stops a scrolling parent such as a list from taking over the swipe once the
                // content is captured.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // Moving the menu by the same dx keeps it flush against the content's right edge.
                mMenu.offsetLeftAndRight(dx);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward one closes; with no velocity the halfway
                // mark decides. Example: with a 200 px menu, left -120 opens and -80 closes.
                boolean open = xvel < 0 || (xvel == 0 && mContent.getLeft() < -mMenu.getWidth() / 2);
                mDragHelper.settleCapturedViewAt(open ? -mMenu.getWidth() : 0, 0);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE) {
                    // Settling ends at 0 or at minus the menu width, so a nonzero left means open.
                    boolean open = mContent.getLeft() != 0;
                    if (open != mOpen) {
                        mOpen = open;
                        if (mOnSwipeListener != null) {
                            if (open) {
                                mOnSwipeListener.onOpen(ItemMoveHandleView.this);
                            } else {
                                mOnSwipeListener.onClose(ItemMoveHandleView.this);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        mMenu = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Keeps the current swipe offset across layout passes.
        int offset = mContent.getLeft();
        mContent.layout(offset, 0, offset + mContent.getMeasuredWidth(), mContent.getMeasuredHeight());
        int menuLeft = offset + mContent.getMeasuredWidth();
        mMenu.layout(menuLeft, 0, menuLeft + mMenu.getMeasuredWidth(), mMenu.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the move and up events of a gesture that began here flowing to the
        // helper.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Slides the row back to closed; onClose is reported when it settles.
     */
    public void close() {
        if (mDragHelper.smoothSlideViewTo(mContent, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public interface OnSwipeListener {
        void onOpen(ItemMoveHandleView view);

        void onClose(ItemMoveHandleView view);
    }
}
