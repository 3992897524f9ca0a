/*
 * Wraps one inflated label in a frame and lets the user drag it inside a container whose size and
 * margin params the caller supplies. ACTION_DOWN records the raw screen point and time. Each
 * ACTION_MOVE shifts the shared margin params by the finger's delta since the previous event,
 * clamps them to the container and reapplies them. ACTION_UP decides whether the gesture was a
 * tap, and the drag listener hears of each phase.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.LogUtil;

public class DragTagoView extends FrameLayout {

    private static final String TAG = "DragTagoView";
    private View mView;

    /**
     * The down point stays fixed for the whole gesture and measures total travel on up. The last
     * point is replaced after each move, so each move applies only the delta since the previous
     * event.
     */
    private int mDownX = 0, mDownY = 0;
    private int lastX = 0, lastY = 0;

    /**
     * Wall-clock time of the down event, compared on up against a 500 ms tap window.
     */
    private long mDownTimeMillis;
    /**
     * This is the same object the caller passes in, mutated in place on every move. It must be set
     * before the first move event, because that branch reads it without a check.
     */
    private ViewGroup.MarginLayoutParams mLayoutParams;
    /**
     * Container size in pixels, used as the clamping bounds; both stay 0 until their setters run.
     */
    private int mContainerWidth;
    private int mContainerHeight;
    private OnDragTagoViewListener mOnDragTagoViewListener;
    private TextView mTvLabelName;
    private OnClickListener mOnClickListener;

    public DragTagoView(Context context) {
        this(context, null);
    }

    public DragTagoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragTagoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The label is this view's only child. The click callback, the drag callbacks, the tag id
        // and the label name all go to the label, not to this view.
        mView = LayoutInflater.from(context).inflate(R.layout.view_drag_label, this, false);
        mTvLabelName = mView.findViewById(R.id.tv_label_name);
        addView(mView);
    }

    public int getContainerHeight() {
        return mContainerHeight;
    }

    public int getContainerWidth() {
        return mContainerWidth;
    }

    /**
     * Returns true for every action, which claims the gesture on down so the move and up events
     * keep arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.i(TAG, "=====TagoView按下");
                lastX = (int) event.getRawX();//获取触摸事件触摸位置的原始X坐标
                lastY = (int) event.getRawY();

                mDownX = (int) event.getRawX();
                mDownY = (int) event.getRawY();
                mDownTimeMillis = System.currentTimeMillis();
                if (mOnDragTagoViewListener != null) {
                    mOnDragTagoViewListener.onTagoTouchDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //getRawX是触摸位置相对于屏幕的坐标，getX是相对于按钮的坐标
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                LogUtil.i(TAG, "=====tagoLayoutParams " + mLayoutParams.leftMargin + "= " + mLayoutParams.topMargin);
                LogUtil.i(TAG, "=====view的宽高 " + getWidth() + "= " + getHeight());
                // Example: margins 100 and 50 with a finger delta of 20 and -70 give left 120 and
                // top -20, which the top check below resets to 0.
                int left = mLayoutParams.leftMargin + dx;
                int top = mLayoutParams.topMargin + dy;
                int bottom = mContainerHeight - top - getHeight();
                int right = mContainerWidth - left - getWidth();

                if (left < 0) {
                    //靠左的边缘
                    left = 0;
                    right = mContainerWidth - getWidth();
                }
                if (top < 0) {
                    //顶部的极限
                    top = 0;
                    bottom = mContainerHeight - getHeight();
                }
                // The right and bottom checks run last and win. With container width 300 and view
                // width 100, left 250 gives right -50, so left becomes 200 and right 0.
                if (right < 0) {
                    //靠右的边缘
                    left = mContainerWidth - getWidth();
                    right = 0;
                }
                if (bottom < 0) {
                    //底部的极限
                    top = mContainerHeight - getHeight();
                    bottom = 0;
                }

                // All four margins are written so the params describe the clamped position on
                // every side; setLayoutParams then requests a new layout.
                mLayoutParams.leftMargin = left;
                mLayoutParams.topMargin = top;
                mLayoutParams.bottomMargin = bottom;
                mLayoutParams.rightMargin = right;
                setLayoutParams(mLayoutParams);

                //记录最后滑动的坐标
                lastX = (int) event.getRawX();//获取触摸事件触摸位置的原始X坐标
                lastY = (int) event.getRawY();

                // getLeft and the other edges come from the last finished layout, so they can lag
                // behind the margins just set.
                if (mOnDragTagoViewListener != null) {
                    mOnDragTagoViewListener.onTagoTouchMove(mView, getLeft(), getTop(), getRight(), getBottom());
                }
                break;
            case MotionEvent.ACTION_UP:
                dx = (int) event.getRawX() - mDownX;
                dy = (int) event.getRawY() - mDownY;

                // For example, down and up both at (200, 300) within 120 ms count as a tap.
                if ((dx + dy == 0) && (System.currentTimeMillis() - mDownTimeMillis < 500)) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(mView);
                    }
                }

                // Sent on every up, whether or not the gesture counted as a tap.
                if (mOnDragTagoViewListener != null) {
                    mOnDragTagoViewListener.onTagoTouchUp(mView, getLeft(), getTop(), getRight(), getBottom());
                }
                break;
        }
        return true;
    }

    public void setContainerHeight(int containerHeight) {
        this.mContainerHeight = containerHeight;
    }

    public void setContainerWidth(int containerWidth) {
        this.mContainerWidth = containerWidth;
    }

    //设置本视图在容器中的Margin参数
    public void setMarginLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    public void setOnDragTagoViewListener(OnDragTagoViewListener onDragTagoViewListener) {
        this.mOnDragTagoViewListener = onDragTagoViewListener;
    }

    /**
     * mView is the view handed to every listener callback, so a listener can read this id back
     * with getTag.
     */
    public void setTagoId(int labelId) {
        if (mView != null) {
            //这里保存tag的id
            mView.setTag(labelId);
        }
    }

    public void setTagoName(String labelName) {
        if (mTvLabelName != null) {
            mTvLabelName.setText(labelName);
        }
    }

    /**
     * The edges passed to move and up are this view's position in its parent, in pixels.
     */
    public interface OnDragTagoViewListener {
        //标签按下监听
        void onTagoTouchDown();

        //标签移动监听
        void onTagoTouchMove(View v, int left, int top, int right, int bottom);

        //标签放开监听
        void onTagoTouchUp(View v, int left, int top, int right, int bottom);
    }
}
