/*
 * Builds a share chooser that slides up from the bottom of the host activity and reports which of
 * two share targets was tapped. showPopupWindow inflates the layout, routes its clicks through
 * initView to this object's onClick, creates the PopupWindow and shows it at the bottom of the
 * activity's decor view. Showing fades the activity window from full to half opacity, and the
 * dismiss listener fades it back. The context must be an Activity, because both the dimming and
 * the showing cast it.
 */
package com.evribex.qianyin.widget.window;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;

/**
 * 底部弹出的分享选择弹窗
 */
public class BottomSharePopupWindow implements View.OnClickListener {
    /**
     * Must be an Activity: setWindowAlpa and showPopupWindow cast it, so any other Context throws
     * ClassCastException.
     */
    private Context mContext;
    private LayoutInflater mInflater = null;
    /**
     * Null until showPopupWindow runs; each call replaces it with a new window, so dismiss reaches
     * only the latest one.
     */
    private PopupWindow mPopupWindow;
    /**
     * Optional; while null, taps on the two share tiles do nothing.
     */
    private OnBottomShareItemClickListener mOnBottomShareItemClickListener;

    public BottomSharePopupWindow(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * Every view looked up here must exist in the inflated layout, or findViewById returns null
     * and the setText or setOnClickListener call throws.
     */
    private void initView(View v) {
        TextView tv_title = (TextView)v.findViewById(R.id.tv_popup_window_title);
        tv_title.setText("选择内容分享至");

        FrameLayout fl_share_wx_friend = (FrameLayout) v.findViewById(R.id.fl_share_wx_friend);
        FrameLayout fl_share_moments = (FrameLayout) v.findViewById(R.id.fl_share_moments);

        Button btn_cancel = (Button) v.findViewById(R.id.btn_cancel);

        fl_share_moments.setOnClickListener(this);
        fl_share_wx_friend.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * Animates the whole activity window's alpha over 400 ms: true goes 1 to 0.5 when the popup
     * opens, false goes 0.5 to 1 on dismiss. Below Jelly Bean it does nothing at all.
     */
    private void setWindowAlpa(boolean isHideAlpa) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Activity context = (Activity) mContext;
            final Window window = context.getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            final ValueAnimator animator;
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (isHideAlpa) {
                animator = ValueAnimator.ofFloat(1f, 0.5f);
            } else {
                animator = ValueAnimator.ofFloat(0.5f, 1f);
            }
            animator.setDuration(400L);
            animator
                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                        public void onAnimationUpdate(
                                ValueAnimator valueAnimator) {
                            Float value = (Float) valueAnimator
                                    .getAnimatedValue();
                            // Each frame writes into the same params object and reapplies it; when
                            // the animated fraction reaches one half on a hide run, alpha is 1 -
                            // 0.5 × 0.5 = 0.75.
                            params.alpha = value;
                            window.setAttributes(params);
                        }
                    });
            animator.start();
        }
    }

    /**
     * The popup is shown only if it exists and is not yet visible, but the fade-down runs on every
     * call either way.
     */
    private void show(View v) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpa(true);
    }

    /**
     * A real dismiss fires the listener set in showPopupWindow, which restores the window alpha.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and are ignored.
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.fl_share_moments:
                //朋友圈
                if (mOnBottomShareItemClickListener != null) {
                    // 1 stands for the moments tile; the popup stays open after reporting, so the
                    // listener must call dismiss if it should close.
                    mOnBottomShareItemClickListener.onItemClick(1);
                }
                break;
            case R.id.fl_share_wx_friend:
                //好友
                if (mOnBottomShareItemClickListener != null) {
                    // 0 stands for the friend tile.
                    mOnBottomShareItemClickListener.onItemClick(0);
                }
                break;
        }
    }

    /**
     * position is 0 for the friend tile and 1 for the moments tile, as assigned in onClick.
     */
    public interface OnBottomShareItemClickListener {
        void onItemClick(int position);
    }

    public void setOnBottomShareItemClickListener(OnBottomShareItemClickListener listener) {
        mOnBottomShareItemClickListener = listener;
    }

    /**
     * Each call inflates a fresh view and builds a new PopupWindow, so state from an earlier show
     * is not reused.
     */
    public void showPopupWindow() {
        View popView = mInflater.inflate(R.layout.layout_bottom_share_window, null);
        initView(popView);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Restores the activity's alpha whichever way the popup closes: cancel button, outside
        // touch or back key.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpa(false);
            }
        });
        // The decor view spans the activity window, so Gravity.BOTTOM puts the popup at the bottom
        // of the screen.
        show(((Activity) mContext).getWindow().getDecorView());
    }
}
