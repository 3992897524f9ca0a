package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Stand-in for CalendarView's CalendarLayout (com.haibin.calendarview): a vertical LinearLayout
 * around a CalendarView and the content below it. Expanded, the calendar shows its whole month;
 * an upward drag collapses it to the selected week, a downward drag or expand() opens it again.
 */
public class CalendarLayout extends LinearLayout {

    private final int mTouchSlop;
    private boolean mExpand = true;
    private float mDownX;
    private float mDownY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isExpand() {
        return mExpand;
    }

    /** Shows the whole month again. */
    public boolean expand() {
        setExpand(true);
        return true;
    }

    private void setExpand(boolean expand) {
        mExpand = expand;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                ((CalendarView) getChildAt(i)).setWeekMode(!expand);
            }
        }
    }

    /** Watches mostly vertical drags without taking them from the children. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > Math.abs(ev.getX() - mDownX) && (mExpand ? dy < -mTouchSlop : dy > mTouchSlop)) {
                setExpand(!mExpand);
            }
        }
        return false;
    }
}
