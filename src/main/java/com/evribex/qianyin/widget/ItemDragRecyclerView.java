/*
 * Lets the user lift an item out of a horizontal list by dragging it upward. handleDrag runs from
 * both onInterceptTouchEvent and onTouchEvent: a down records the raw start point and the child
 * under it, an upward move past the touch slop calls startDrag to draw that child into a bitmap
 * ImageView on the decor view, later moves translate the copy, and up or cancel calls endDrag.
 * setActivity must be called before any drag can start, and setPopupWindowHeight sets the screen
 * line above which a release counts as a drop.
 */
package com.evribex.qianyin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.ui.fragment.times.adapter.MyDragLabelAdapter;

/**
 * Horizontal tago list in the bottom popup whose items are pulled upward out of it. An upward
 * drag lifts a copy of the item onto the Activity's window; released above the popup, the item
 * is reported with its drop position (relative to the Activity content) and then removed.
 */
public class ItemDragRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private Activity mActivity;
    private int mPopupWindowHeight;
    private OnDragListener mOnDragListener;
    private View mDragChild;
    private ImageView mFloatView;
    private float mDownX, mDownY, mOffsetX, mOffsetY;

    public ItemDragRecyclerView(Context context) {
        this(context, null);
    }

    public ItemDragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setPopupWindowHeight(int popupWindowHeight) {
        mPopupWindowHeight = popupWindowHeight;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Once a drag has started, intercepting takes later events away from the child views, so
        // the floating copy keeps following the finger.
        return handleDrag(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return handleDrag(e) || super.onTouchEvent(e);
    }

    /**
     * Returns true while a drag owns the gesture.
     */
    private boolean handleDrag(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getRawX();
                mDownY = e.getRawY();
                // Local coordinates are used here because findChildViewUnder works in this view's
                // space; the raw values above are for screen maths.
                mDragChild = findChildViewUnder(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getRawX() - mDownX;
                float dy = e.getRawY() - mDownY;
                // A drag starts only for a mostly upward move while the list is idle, so sideways
                // moves still scroll the list. Example with slop 16: dx 10, dy -30 starts a drag;
                // dx 40, dy -30 does not.
                if (mFloatView == null && mDragChild != null && mActivity != null
                        && getScrollState() == SCROLL_STATE_IDLE && -dy > mTouchSlop && -dy > Math.abs(dx)) {
                    startDrag();
                }
                if (mFloatView != null) {
                    mFloatView.setTranslationX(e.getRawX() - mOffsetX);
                    mFloatView.setTranslationY(e.getRawY() - mOffsetY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mFloatView != null) {
                    endDrag(e);
                    return true;
                }
                mDragChild = null;
                break;
            default:
                break;
        }
        return mFloatView != null;
    }

    private void startDrag() {
        Bitmap bitmap = Bitmap.createBitmap(mDragChild.getWidth(), mDragChild.getHeight(), Bitmap.Config.ARGB_8888);
        mDragChild.draw(new Canvas(bitmap));
        mFloatView = new ImageView(getContext());
        mFloatView.setImageBitmap(bitmap);
        int[] location = new int[2];
        mDragChild.getLocationOnScreen(location);
        // The offset keeps the same point of the item under the finger: a touch 20 px right of the
        // item's left edge stays 20 px right of the copy's left edge.
        mOffsetX = mDownX - location[0];
        mOffsetY = mDownY - location[1];
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mFloatView,
                new FrameLayout.LayoutParams(mDragChild.getWidth(), mDragChild.getHeight()));
        mDragChild.setVisibility(INVISIBLE);
        // Keeps scrolling ancestors from taking the gesture away while the copy is being dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void endDrag(MotionEvent e) {
        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mFloatView);
        mFloatView = null;
        mDragChild.setVisibility(VISIBLE);
        int position = getChildAdapterPosition(mDragChild);
        mDragChild = null;
        // Compares the finger's screen y with the screen height minus the popup height; with a
        // 1920 px screen and a 600 px popup, releases above y 1320 count as drops.
        boolean abovePopup = e.getRawY() < getResources().getDisplayMetrics().heightPixels - mPopupWindowHeight;
        if (e.getActionMasked() == MotionEvent.ACTION_UP && abovePopup && position != NO_POSITION
                && mOnDragListener != null) {
            int[] content = new int[2];
            mActivity.findViewById(android.R.id.content).getLocationOnScreen(content);
            // Reports the copy's top-left corner relative to the content view, then onActionUp; a
            // cancel or a release over the popup only restores the item. The adapter has to be a
            // MyDragLabelAdapter for the item lookup cast.
            mOnDragListener.onAddViewToContainer(position, (int) (e.getRawX() - mOffsetX) - content[0],
                    (int) (e.getRawY() - mOffsetY) - content[1], ((MyDragLabelAdapter) getAdapter()).getItem(position));
            mOnDragListener.onActionUp(position);
        }
    }

    public interface OnDragListener {
        /**
         * The item at position was dropped outside the list.
         */
        void onActionUp(int position);

        void onAddViewToContainer(int itemPosition, int moveCurrentX, int moveCurrentY, UserOwnTagosBean.DataBean dataBean);
    }
}
