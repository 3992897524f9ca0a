/*
 * Shows a popup anchored to the bottom of the screen, with one tappable text row per title, and
 * dims the host activity while it is open. Callers set the titles, the colors and a listener, then
 * call showPopupWindow. That method inflates the container, lets initView add a row for each
 * title, and anchors the popup at the bottom of the activity decor view. A row tap reports the
 * row's index to the listener without closing the popup. Any dismissal restores the window alpha.
 * The context must be an Activity.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;

public class BottomOptionPopupWindow {

    private Context mContext;
    private PopupWindow mPopupWindow;
    /**
     * Set through setItemTitle. initView loops over this array, so it must be set before
     * showPopupWindow.
     */
    private String[] mItemTitle;
    /**
     * initView reads this array's length, so it must be set before showing. A non-empty array
     * needs at least as many entries as there are titles, since colors are matched to titles by
     * index.
     */
    private int[] mItemTextColor;
    private final LayoutInflater mLayoutInflater;

    public BottomOptionPopupWindow(Context context){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    private void initView(View rootView) {
        TextView dismissWindow = (TextView) rootView.findViewById(R.id.tv_dismiss_window);
        LinearLayout itemContainer = (LinearLayout) rootView.findViewById(R.id.ll_window_item_container);
        for(int i=0;i<mItemTitle.length;i++){
            // Rows are inflated with no parent, so each one is added to the container with default
            // layout params.
            View view = mLayoutInflater.inflate(R.layout.item_option_bottom_window, null);
            TextView itemTextView = (TextView) view.findViewById(R.id.tv_window_item);
            itemTextView.setText(mItemTitle[i]);

            // An empty color array, such as the one from calling setItemTextColor() with no
            // arguments, keeps the layout's text color on every row.
            if(mItemTextColor.length>0){
                itemTextView.setTextColor(mItemTextColor[i]);
            }

            // The index is copied into a final local so that each listener reports its own row;
            // for example, the third title reports 2.
            final int position=i;
            itemTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnOptionItemClickListener != null){
                        mOnOptionItemClickListener.onOptionItemClick(position);
                    }
                }
            });
            itemContainer.addView(view);
        }
        dismissWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置背景透明度
     */
    private void setWindowAlpha(boolean isShow) {
        // Below API 16 nothing is dimmed. Otherwise the activity window's alpha animates over 400
        // ms, from 1.0 to 0.5 on show and back to 1.0 on hide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Window window = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator va;
            if (isShow) {
                va = ValueAnimator.ofFloat(1.0f, 0.5f);
            } else {
                va = ValueAnimator.ofFloat(0.5f, 1.0f);
            }
            va.setDuration(400);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The params object is written back on every frame, because the window applies
                    // alpha changes only through setAttributes.
                    float alpha = (Float) animation.getAnimatedValue();
                    params.alpha = alpha;
                    window.setAttributes(params);
                }
            });
            va.start();
        }
    }

    /**
     * 显示
     */
    private void show(View root) {
        // The popup is placed only when it exists and is hidden, but the dim animation starts in
        // either case.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(true);
    }

    /**
     * 消失
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * The array is stored as given and is read only when showPopupWindow runs.
     */
    public void setItemTextColor(int... colors){
        mItemTextColor = colors;
    }

    public void setItemTitle(String... titles){
        mItemTitle = titles;
    }

    private OnOptionItemClickListener mOnOptionItemClickListener;

    /**
     * 设置item点击监听
     */
    public void setOnOptionItemClickListener(
            OnOptionItemClickListener onOptionItemClickListener) {
        this.mOnOptionItemClickListener = onOptionItemClickListener;
    }

    /**
     * Each call builds a new view and PopupWindow and replaces the previous reference. The
     * background drawable set below lets outside taps dismiss the popup on older platform
     * versions.
     */
    public void showPopupWindow(){
        View rootView = mLayoutInflater.inflate(R.layout.layout_bottom_option_container, null);
        initView(rootView);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // This runs for every dismissal, including outside taps and the back key, so the window
        // alpha always returns to 1.0.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });
        show(((Activity) mContext).getWindow().getDecorView());
    }

    public interface OnOptionItemClickListener {
        void onOptionItemClick(int position);
    }
}
