package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): a layout around its first
 * child (the content). Pulling the content down from its top (or autoRefresh) starts a refresh and
 * calls the OnRefreshListener; pulling it up from its bottom starts a load-more and calls the
 * OnLoadMoreListener. Each state lasts until finishRefresh / finishLoadMore. The header set with
 * setRefreshHeader sits above the content and slides down with it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    /** Pull distance (px) that starts a refresh or load-more when no header gives one. */
    private final int mTriggerDistance;
    private View mContent;
    private View mHeader;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mEnableRefresh = true;
    /** Load-more follows whether a listener is set, until setEnableLoadMore decides it. */
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private int mState = IDLE;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mManualLoadMore = true;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        return this;
    }

    /**
     * Puts the header's view above the content, in place of an earlier header.
     */
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header.getView();
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled: the header opens and the listener is called
     * from the main looper. Does nothing while refresh is disabled or another state runs.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != IDLE) {
            return false;
        }
        mState = REFRESHING;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == REFRESHING) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /**
     * Ends the refresh after the given delay in ms.
     */
    public RefreshLayout finishRefresh(int delayed) {
        finishLater(REFRESHING, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finishLater(LOADING, 0);
        return this;
    }

    private void finishLater(final int state, int delayed) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (mState == state) {
                    mState = IDLE;
                    moveContent(0);
                }
            }
        };
        if (delayed > 0) {
            mHandler.postDelayed(finish, delayed);
        } else {
            finish.run();
        }
    }

    private void startRefresh() {
        mState = REFRESHING;
        moveContent(mHeader != null ? mHeader.getMeasuredHeight() : 0);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        moveContent(0);
        mOnLoadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return mOnLoadMoreListener != null && (mEnableLoadMore || !mManualLoadMore);
    }

    /** Shifts content and header by offset px (down if positive). */
    private void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private boolean canPull(float dy) {
        return dy > 0 ? mEnableRefresh && !mContent.canScrollVertically(-1)
                : canLoadMore() && !mContent.canScrollVertically(1);
    }

    /** The first child that is not the header is the content. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && child != mHeader) {
            mContent = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header waits just above the top edge until the content is pulled down.
            int childTop = child == mHeader ? top - child.getMeasuredHeight() : top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != IDLE || mContent == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            mDragging = Math.abs(dy) > mTouchSlop && canPull(dy);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != IDLE || mContent == null) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging = mDragging || Math.abs(dy) > mTouchSlop && canPull(dy);
                if (mDragging) {
                    // Half the finger's distance, as the content resists the pull.
                    moveContent(canPull(dy) ? dy / 2 : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int trigger = mHeader != null && mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : mTriggerDistance;
                boolean released = mDragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy / 2) >= trigger && canPull(dy);
                mDragging = false;
                if (released && dy > 0) {
                    startRefresh();
                } else if (released) {
                    startLoadMore();
                } else {
                    moveContent(0);
                }
                return true;
            default:
                return true;
        }
    }
}
