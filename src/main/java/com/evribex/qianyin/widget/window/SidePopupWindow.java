/*
 * Shows a non-focusable popup whose top edge lines up with the top of an anchor view, and reports
 * its dismissal to an optional listener. showPopupWindow is the only place that builds the window.
 * It first dismisses any window still showing, then inflates a fresh layout, wires clicks through
 * initView, configures the PopupWindow and calls show. Clicking the close card goes through the
 * same dismiss method, which fires the dismiss listener registered when the window was built.
 */
package com.evribex.qianyin.widget.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 侧边悬浮窗口
 */
public class SidePopupWindow implements View.OnClickListener {

    private PopupWindow mPopupWindow;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnSideWindowDismissListener mOnSideWindowDismissListener;

    public SidePopupWindow(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Looks up the card's views. Only the portrait and the close card get this object as click
     * listener, and onClick has a case only for the close card id.
     */
    private void initView(View popupView) {
        CircleImageView ivUserPortrait = (CircleImageView) popupView.findViewById(R.id.iv_user_portrait);
        TextView tvUserName = (TextView) popupView.findViewById(R.id.tv_user_name);
        ImageView ivIsVip = (ImageView) popupView.findViewById(R.id.iv_is_vip);
        TextView tvUserIntegral = (TextView) popupView.findViewById(R.id.tv_user_integral);
        LinearLayout llCloseCard = (LinearLayout) popupView.findViewById(R.id.ll_close_card);
        ivUserPortrait.setOnClickListener(this);
        llCloseCard.setOnClickListener(this);
    }

    /**
     * The y offset of minus the anchor height moves the popup up from below the anchor to the
     * anchor's own top; for example, a 120 px tall anchor gives yoff -120. Does nothing before
     * showPopupWindow has created the window or while it is already showing.
     */
    private void show(View anchorView) {
        if (null != mPopupWindow) {
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAsDropDown(anchorView, 0, -anchorView.getHeight());
            }
        }
    }

    /**
     * Does nothing when no window exists or it is already hidden. A real dismiss fires the
     * OnDismissListener set in showPopupWindow, which forwards to mOnSideWindowDismissListener.
     */
    public void dismiss() {
        if (null != mPopupWindow) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close_card:
                dismiss();
                break;
        }
    }

    public interface OnSideWindowDismissListener {
        void onWindowDismiss();
    }

    public void setOnSideWindowDismissListener(OnSideWindowDismissListener onSideWindowDismissListener) {
        mOnSideWindowDismissListener = onSideWindowDismissListener;
    }

    public void showPopupWindow(View anchorView) {
        // Closes any earlier window before mPopupWindow is replaced by a new instance, so the old
        // one does not stay on screen unreachable; this dismissal also notifies the listener.
        dismiss();
        View popupView = mLayoutInflater.inflate(R.layout.layout_side_popup_window, null);
        initView(popupView);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Neither focusable nor outside-touchable, so touches outside pass through to the screen
        // behind and the window stays open until the close card is clicked or dismiss is called.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.side_popupwindow_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener field is read at dismiss time, so a listener set after the window
                // is shown still receives the callback.
                if (null != mOnSideWindowDismissListener) {
                    mOnSideWindowDismissListener.onWindowDismiss();
                }
            }
        });
        show(anchorView);
    }

}
