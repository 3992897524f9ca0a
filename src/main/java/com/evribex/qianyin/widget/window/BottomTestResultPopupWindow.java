/*
 * Shows a bottom popup that sums up a test result: an image loaded from an address, the test name,
 * and an optional result name and description. showPopupWindow inflates a fresh layout, fills it
 * through initView, builds the PopupWindow and shows it at the bottom of the activity's decor
 * view. Opening dims the activity window to half opacity, and the dismiss listener fades it back.
 * Tapping the info block reports targetId to the listener; the dismiss text closes the popup. The
 * context must be an Activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;

/**
 * 测试结果的弹出框
 */
public class BottomTestResultPopupWindow implements View.OnClickListener {
    /**
     * Cast to Activity when dimming and showing, so any other Context throws ClassCastException.
     */
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private PopupWindow mPopupWindow;
    /**
     * Optional; while null, taps on the info block do nothing.
     */
    private OnInfoDetailClickListener mOnInfoDetailClickListener;
    /**
     * Passed unchanged to the listener when the info block is tapped.
     */
    private int targetId;

    /**
     * Handed to GlideImageUtil.showImageUrl in initView.
     */
    private String image;
    private String name;
    /**
     * Null or empty leaves the layout's own text in place.
     */
    private String resultName;
    private String resultDesc;

    public BottomTestResultPopupWindow(Context context, int targetId, String image, String name, String resultName, String resultDesc) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.targetId = targetId;

        this.image = image;
        this.name = name;
        this.resultName = resultName;
        this.resultDesc = resultDesc;
    }

    /**
     * Called once per showPopupWindow on a newly inflated view, so the values are bound again on
     * every show.
     */
    private void initView(View v) {
        TextView tv_dismiss_window = (TextView) v.findViewById(R.id.tv_dismiss_window);

        LinearLayout ll_test_info = (LinearLayout) v.findViewById(R.id.ll_test_info);

        ImageView iv_test_image = (ImageView) v.findViewById(R.id.iv_test_image);
        TextView tv_test_name = (TextView) v.findViewById(R.id.tv_test_name);
        TextView tv_test_result_name = (TextView) v.findViewById(R.id.tv_test_result_name);

        TextView tv_test_result_desc = (TextView) v.findViewById(R.id.tv_test_result_desc);
        GlideImageUtil.showImageUrl(mContext,image,iv_test_image,false,0);
        // The name is set even when null or empty, unlike the two result fields below.
        tv_test_name.setText(name);
        if (!TextUtils.isEmpty(resultName)) {
            tv_test_result_name.setText(resultName);
        }
        if (!TextUtils.isEmpty(resultDesc)) {
            tv_test_result_desc.setText(resultDesc);
        }

        ll_test_info.setOnClickListener(this);
        tv_dismiss_window.setOnClickListener(this);
    }

    /**
     * Fades the activity window's alpha over 400 ms: true goes 1 to 0.5 on show, false goes 0.5 to
     * 1 on dismiss; below Jelly Bean it does nothing.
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
                            // Each animation frame writes into the same params object and
                            // reapplies it to the window.
                            params.alpha = value;
                            window.setAttributes(params);
                        }
                    });
            animator.start();
        }
    }

    /**
     * Shows only if the window exists and is hidden, yet the fade-down starts on every call.
     */
    private void show(View v) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(true);
    }

    /**
     * A real dismiss fires the listener set in showPopupWindow, which restores full opacity.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_test_info:
                if (mOnInfoDetailClickListener != null) {
                    // The popup stays open after reporting; the listener has to call dismiss if it
                    // should close.
                    mOnInfoDetailClickListener.onInfoDetailClick(targetId);
                }
                break;
            case R.id.tv_dismiss_window:
                dismiss();
                break;
        }
    }

    /**
     * Receives the targetId given to the constructor.
     */
    public interface OnInfoDetailClickListener {
        void onInfoDetailClick(int targetId);
    }

    /**
     * Replaces any earlier listener; passing null turns off info taps.
     */
    public void setOnOptionItemClickListener(OnInfoDetailClickListener listener) {
        mOnInfoDetailClickListener = listener;
    }


    /**
     * Each call inflates and builds a new window, replacing mPopupWindow, so dismiss reaches only
     * the latest one.
     */
    public void showPopupWindow() {
        View popView = mLayoutInflater.inflate(R.layout.layout_bottom_test_result_window, null);
        initView(popView);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // With outside-touchable set, this background lets a touch outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });
        // The decor view spans the whole activity window, so Gravity.BOTTOM places the popup at
        // the screen's bottom edge.
        show(((Activity) mContext).getWindow().getDecorView());
    }
}
