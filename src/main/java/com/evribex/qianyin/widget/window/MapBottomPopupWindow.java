/*
 * Shows a bottom sheet for choosing among installed map apps, or cancelling, and dims the Activity
 * behind it while it is open. The constructor inflates the layout at once and hides each map
 * option whose app is not installed. showPopupWindow then wraps that view in a new PopupWindow. A
 * tap on a map option reports a fixed integer code to OnPopupWindowItemClickListener, and the
 * dismiss listener animates the dimming back out. The Context is cast to Activity, so it must be
 * one.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.MyUtils;

public class MapBottomPopupWindow implements View.OnClickListener {

    private Context mContext;
    private PopupWindow mPopupWindow;
    /**
     * Inflated once in the constructor and reused by every PopupWindow that showPopupWindow
     * creates.
     */
    private View mView;
    private OnPopupWindowItemClickListener itemClickListener;

    public void setItemClickListener(OnPopupWindowItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public MapBottomPopupWindow(Context context) {
        mContext = context;
        initView();
    }

    private void addView(View itemView) {
        TextView tv_baidu_map = (TextView) itemView.findViewById(R.id.tv_baidu_map);
        TextView tv_gaode_map = (TextView) itemView.findViewById(R.id.tv_gaode_map);
        TextView tv_tengxun_map = (TextView) itemView.findViewById(R.id.tv_tengxun_map);
        // Each option's visibility comes from an installed-package check on that app's package
        // name. On a device with none of them installed, only the cancel button is shown.
        tv_gaode_map.setVisibility(MyUtils.isInstallMap("com.autonavi.minimap") ? View.VISIBLE : View.GONE);
        tv_tengxun_map.setVisibility(MyUtils.isInstallMap("com.tencent.map") ? View.VISIBLE : View.GONE);
        tv_baidu_map.setVisibility(MyUtils.isInstallMap("com.baidu.BaiduMap") ? View.VISIBLE : View.GONE);

        Button cancel = (Button) itemView.findViewById(R.id.btn_cancel);
        tv_baidu_map.setOnClickListener(this);
        tv_gaode_map.setOnClickListener(this);
        tv_tengxun_map.setOnClickListener(this);

        cancel.setOnClickListener(this);
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_map_item, null);
        addView(mView);
    }

    //popupwindow出现的时候背景渐暗，消失的时候就反之
    private void show(View v) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(v,
                    Gravity.BOTTOM,
                    0,
                    0);
        }
        // The dim animation starts after the show check, on every call.
        setWindowAlpa(true);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.tv_baidu_map:
                if (itemClickListener != null) {
                    // Each map option reports its own fixed code (3, 1 or 2) and leaves the popup
                    // open; only cancel dismisses it here.
                    itemClickListener.onItemClick(3);
                }
                break;
            case R.id.tv_gaode_map:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(1);
                }
                break;
            case R.id.tv_tengxun_map:
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(2);
                }
                break;
            default:
                break;
        }
    }

    //监听
    public interface OnPopupWindowItemClickListener {
        void onItemClick(int itemId);
    }

    /**
     * Adds FLAG_DIM_BEHIND, then animates the Activity window's alpha over 400 ms. It goes from
     * 1.0 to 0.5 when is is true and from 0.5 back to 1.0 when false. Runs only on API 11 and
     * above.
     */
    public void setWindowAlpa(final boolean is) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final Window window = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator animator;
            if (is) {
                animator = ValueAnimator.ofFloat(1.0f, 0.5f);
            } else {
                animator = ValueAnimator.ofFloat(0.5f, 1.0f);
            }
            animator.setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the value into the same LayoutParams and reapplies them.
                    // With the default accelerate-decelerate timing, the dimming run is at 0.75
                    // halfway through, at 200 ms.
                    float alpha = (float) animation.getAnimatedValue();
                    params.alpha = alpha;
                    window.setAttributes(params);
                }
            });
            animator.start();
        }
    }

    public void showPopupWindow() {
        mPopupWindow = new PopupWindow(mView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full alpha whenever the popup closes, whether through dismiss or an
                // outside touch.
                setWindowAlpa(false);
            }
        });
        // Anchored to the Activity's decor view at the bottom edge; show then starts the dimming.
        show(((Activity) mContext).getWindow().getDecorView());
    }
}
