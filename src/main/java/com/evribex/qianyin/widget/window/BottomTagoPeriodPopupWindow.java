/*
 * Shows a bottom popup that explains a validity span and a period in days, filled once from the
 * constructor's arguments. The constructor inflates the view and fills it. showPopupWindow wraps
 * that same view in a new PopupWindow and shows it at the bottom of the activity's decor view.
 * Opening dims the activity window to half opacity, and the dismiss listener fades it back. The
 * only control is the dismiss text, and the context must be an Activity.
 */
package com.evribex.qianyin.widget.window;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;

/**
 * 有效期与周期说明的底部弹窗
 */
public class BottomTagoPeriodPopupWindow implements View.OnClickListener {
    /**
     * Cast to Activity in setWindowAlpha and showPopupWindow, so any other Context throws
     * ClassCastException.
     */
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Null or empty shows the fixed "永久有效" text instead.
     */
    private String age;
    /**
     * Shown as given in the period row.
     */
    private String time;
    /**
     * Day count; 0 shows "无周期限制" instead of a number.
     */
    private int period;
    /**
     * Inflated once and reused as content by every PopupWindow that showPopupWindow creates.
     */
    private final View mView;
    private PopupWindow mPopupWindow;

    public BottomTagoPeriodPopupWindow(Context context, String age, int period, String time) {
        mContext = context;
        this.age = age;
        this.period = period;
        this.time = time;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Inflated and filled here, so the texts are already set before the first show.
        mView = mLayoutInflater.inflate(R.layout.layout_bottom_tago_period_window, null);
        initView(mView);
    }

    /**
     * Reads the constructor values only once, so changing them later has no effect on what is
     * shown.
     */
    private void initView(View v) {
        TextView tv_dismiss_window = (TextView) v.findViewById(R.id.tv_dismiss_window);
        TextView tv_tago_period = (TextView) v.findViewById(R.id.tv_tago_period);
        TextView tv_use_age = (TextView) v.findViewById(R.id.tv_use_age);
        TextView tv_use_peroid = (TextView) v.findViewById(R.id.tv_use_peroid);
        TextView tv_tago_age_state_1 = (TextView) v.findViewById(R.id.tv_tago_age_state_1);
        TextView tv_tago_age_state_2 = (TextView) v.findViewById(R.id.tv_tago_age_state_2);
        TextView tv_tago_age_state_3 = (TextView) v.findViewById(R.id.tv_tago_age_state_3);
        tv_tago_period.setText(time);
        if (!TextUtils.isEmpty(age)) {
            tv_use_age.setText(age);
        } else {
            tv_use_age.setText("永久有效");
        }

        if (period != 0) {
            // Example: period 30 renders "30 天"; any non-zero value, negatives included, is
            // printed as it is.
            tv_use_peroid.setText(period + " 天");
        } else {
            tv_use_peroid.setText("无周期限制");
        }


        // These three lines come from string resources and do not depend on the constructor
        // arguments.
        tv_tago_age_state_1.setText(mContext.getResources().getString(R.string.str_tago_age_state_1));
        tv_tago_age_state_2.setText(mContext.getResources().getString(R.string.str_tago_age_state_2));
        tv_tago_age_state_3.setText(mContext.getResources().getString(R.string.str_tago_age_state_3));

        tv_dismiss_window.setOnClickListener(this);
    }

    /**
     * Same fade as on show: true animates the activity's alpha 1 to 0.5, false animates 0.5 to 1,
     * over 400 ms, and only on Jelly Bean or newer.
     */
    private void setWindowAlpha(boolean isHideAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Activity context = (Activity) mContext;
            final Window window = context.getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            final ValueAnimator animator;
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (isHideAlpha) {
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
                            // The same params instance is changed and reapplied on every animation
                            // frame.
                            params.alpha = value;
                            window.setAttributes(params);
                        }
                    });
            animator.start();
        }
    }

    /**
     * The fade-down runs even when the window is already showing and nothing new is displayed.
     */
    private void show(View v) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(true);
    }

    /**
     * A real dismiss fires the listener in showPopupWindow, which fades the activity back to full
     * opacity.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dismiss_window:
                dismiss();
                break;
        }
    }


    /**
     * Because mView is shared, call this only after any earlier window has been dismissed, since a
     * view can have only one parent.
     */
    public void showPopupWindow() {
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Paired with outside-touchable, the background lets a touch outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Runs on every close path (dismiss text, outside touch, back key) to undo the dimming.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });

        show(((Activity) mContext).getWindow().getDecorView());
    }

}
