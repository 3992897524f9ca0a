/*
 * Builds and shows a bottom sheet from whatever the setters stored, so the setters must run before
 * showPopupWindow, which reads them once to create the rows. showPopupWindow inflates the layout
 * and fills in the title and the rows. It wraps the result in a focusable PopupWindow placed at
 * the bottom of the Activity's decor view, then fades the Activity window down. The sheet closes
 * through the cancel button, an outside touch or dismiss(), and each of these runs the dismiss
 * listener, which fades the window back. Row clicks only reach the listener, so the sheet stays
 * open until the caller calls dismiss().
 */
package com.evribex.qianyin.widget.window;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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
 * Bottom option sheet: an optional grey title, one row per item text and a cancel button. Row
 * clicks report the row index; the caller dismisses. The context must be an Activity (dimming).
 */
public class BottomPopupOption {

    private Context mContext;
    private String mTitle;
    /**
     * Both start empty, so a sheet whose setters were never called gets no rows and no row colors.
     */
    private String[] mItemTexts = new String[0];
    private int[] mColors = new int[0];
    /**
     * Boxed so that null can mean no color was set, in which case the layout's own title color
     * stays.
     */
    private Integer mTitleColor;
    /**
     * Replaced on every showPopupWindow call, so dismiss only reaches the most recently shown
     * window.
     */
    private PopupWindow mPopupWindow;
    private OnPopupWindowItemClickListener mItemClickListener;

    public BottomPopupOption(Context context) {
        mContext = context;
    }

    public BottomPopupOption(Context context, String title) {
        mContext = context;
        mTitle = title;
    }

    public void setItemText(String... itemTexts) {
        mItemTexts = itemTexts;
    }

    /**
     * One color per item text, in the same order; items without a color keep the layout's.
     */
    public void setColors(int... colors) {
        mColors = colors;
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
    }

    public void setItemClickListener(OnPopupWindowItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Inflates the sheet, adds one itemLayout row per item text into the container containerId
     * and shows it at the bottom of the Activity.
     */
    public void showPopupWindow(int containerId, int itemLayout) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View root = inflater.inflate(R.layout.layout_bottom_popup_option, null);
        TextView title = root.findViewById(R.id.tv_popup_window_title);
        // An empty or null title hides the title view, and any title color that was set is then
        // ignored.
        if (TextUtils.isEmpty(mTitle)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(mTitle);
            if (mTitleColor != null) {
                title.setTextColor(mTitleColor);
            }
        }
        ViewGroup container = root.findViewById(containerId);
        for (int i = 0; i < mItemTexts.length; i++) {
            View row = inflater.inflate(itemLayout, container, false);
            TextView text = row.findViewById(R.id.tv_popup_item);
            text.setText(mItemTexts[i]);
            // Colors are matched to rows by index: with three texts and colors {a, b}, rows 0 and
            // 1 get a and b, and row 2 keeps the layout color.
            if (i < mColors.length) {
                text.setTextColor(mColors[i]);
            }
            // An anonymous class can only capture final or effectively final locals, so each row
            // keeps its own copy of the index.
            final int index = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(index);
                    }
                }
            });
            container.addView(row);
        }
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background drawable, let the back key
        // and touches outside the sheet dismiss it, which fires the dismiss listener set below.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Every way of closing the sheet ends here, so the window is faded back to full opacity
        // however the sheet was closed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });
        // Anchored to the decor view with bottom gravity and zero offsets, so the full-width sheet
        // sits flush with the bottom of the window.
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setWindowAlpha(true);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Dims the Activity window to 0.5 while shown and restores it on dismiss, over 400 ms.
     */
    private void setWindowAlpha(boolean show) {
        final Window window = ((Activity) mContext).getWindow();
        // The same LayoutParams object is changed on every frame and applied again with
        // setAttributes, because changing the field alone does not update the window.
        final WindowManager.LayoutParams params = window.getAttributes();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Showing animates from 1.0 to 0.5 and dismissing from 0.5 to 1.0, each over its own
        // animator. If the sheet is closed while it is still fading in, the fade-out starts from
        // 0.5, not from the current value.
        ValueAnimator animator = show ? ValueAnimator.ofFloat(1.0f, 0.5f) : ValueAnimator.ofFloat(0.5f, 1.0f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        animator.start();
    }

    public interface OnPopupWindowItemClickListener {
        void onItemClick(int position);
    }
}
