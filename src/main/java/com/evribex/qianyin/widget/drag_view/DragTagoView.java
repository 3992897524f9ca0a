/*
 * Shows one tag as a draggable label inside a container whose width and height are fixed when the
 * view is built. The constructor inflates the label and creates a single LayoutParams object. Each
 * move gesture rewrites that object's margins and applies it again to the inner label. A
 * registered listener is told about press, move and release, and gets the label view plus its
 * current top offset.
 */
package com.evribex.qianyin.widget.drag_view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.util.LogUtil;

public class DragTagoView extends FrameLayout {

    private static final String TAG = "DragTagoView";
    private OnTagoViewDragListener mOnDragViewListener;
    private View mView;
    private UserOwnTagosBean.DataBean itemData;
    private int lastX;
    private int lastY;
    private FrameLayout.LayoutParams mLayoutParams;
    private int mViewWidth;
    private int mViewHeight;
    private int mContainerWidth;
    private int mContainerHeight;

    /**
     * The container size is only read here, so the clamping in onTouchEvent uses these values even
     * if the real container is later resized.
     */
    public DragTagoView(@NonNull Context context, UserOwnTagosBean.DataBean itemData,int mContainerWidth,int mContainerHeight) {
        super(context);
        this.itemData = itemData;
        this.mLayoutParams= new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContainerWidth=mContainerWidth;
        this.mContainerHeight=mContainerHeight;
        initView(context,itemData);
    }

    private void initView(Context context, UserOwnTagosBean.DataBean bean) {
        mView = View.inflate(context, R.layout.view_drag_label, null);
        TextView tvLabelName = (TextView) mView.findViewById(R.id.tv_label_name);
        tvLabelName.setText(bean.getName());
        // The tag holds the id as an Integer on the inflated label, and that label is the view
        // passed to every listener callback.
        mView.setTag(Integer.valueOf(bean.getId()));
        addView(mView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so each delta stays correct while the label
                // moves under the finger.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                if (mOnDragViewListener != null) {
                    mOnDragViewListener.onDragViewDown(mView);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                LogUtil.i(TAG,"=====LayoutParams "+mLayoutParams.leftMargin+"= "+mLayoutParams.topMargin);
                LogUtil.i(TAG,"=====view的宽高 "+mView.getWidth()+"= "+mView.getHeight());

                // The new margins are the old ones shifted by the finger delta. Right and bottom
                // are the gaps left to the container's far edges.
                int left = mLayoutParams.leftMargin + dx;
                int top = mLayoutParams.topMargin+ dy;
                int bottom = mContainerHeight - top - mView.getHeight();
                int right = mContainerWidth - left - mView.getWidth();

                //超出左边界
                if (left < 0) {
                    left = 0;
                    right =  mContainerWidth - mView.getWidth();
                }

                //超出上边界
                if (top < 0) {
                    top = 0;
                    bottom = mContainerHeight - mView.getHeight();
                }


                //超出右边界
                if (right < 0) {
                    right = 0;
                    left = mContainerWidth - mView.getWidth();
                }

                //超出下边界
                if (bottom < 0) {
                    bottom = 0;
                    top = mContainerHeight - mView.getHeight();
                }
                mLayoutParams.leftMargin = left;
                mLayoutParams.topMargin =top;
                mLayoutParams.bottomMargin = bottom;
                mLayoutParams.rightMargin = right;

                // Reapplying the params moves the label. The new margins only take effect on the
                // next layout pass.
                mView.setLayoutParams(mLayoutParams);

                // The last position is reset here so the next delta only measures movement since
                // this event.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                if (mOnDragViewListener != null) {
                    // getTop() reports the position from the last finished layout, so it may lag
                    // behind the margins just set.
                    mOnDragViewListener.onDragViewMove(mView, mView.getTop());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mOnDragViewListener != null) {
                    mOnDragViewListener.onDragViewUp(mView, mView.getTop());
                }
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * Only one listener is kept, and passing null stops the callbacks.
     */
    public void setOnDragViewListener(OnTagoViewDragListener mOnDragViewListener) {
        this.mOnDragViewListener = mOnDragViewListener;
    }

    public interface OnTagoViewDragListener {
        /**
         * 拖动的View 按下时回调
         *
         * @param v 拖动的View
         */
        void onDragViewDown(View v);

        /**
         * 拖动的View 拖动时回调
         *
         * @param v      拖动的View
         * @param topDis View 距离顶部的距离
         */
        void onDragViewMove(View v, int topDis);

        /**
         * 拖动的View 抬起时回调
         *
         * @param v      拖动的View
         * @param topDis View 距离顶部的距离
         */
        void onDragViewUp(View v, int topDis);
    }
}
