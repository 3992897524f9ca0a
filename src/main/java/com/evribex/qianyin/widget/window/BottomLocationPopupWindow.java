/*
 * Shows a popup anchored to the bottom of the screen with an avatar, a name and an address, and
 * dims the host activity while it is open. showPopupWindow inflates the layout and fills it
 * through initView. It then builds the PopupWindow and passes the decor view to show, which places
 * the popup at the bottom and fades the window alpha down. The dismiss listener fades it back up.
 * The context must be an Activity, because both showing and dimming cast it to one to reach its
 * window.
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
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class BottomLocationPopupWindow {

    private Context mContext;
    private PopupWindow mPopupWindow;
    private String avatar;
    private String authName;
    private String address;
    private final LayoutInflater mLayoutInflater;

    /**
     * The values are only stored here and are read when showPopupWindow builds the view. A null or
     * empty value leaves that view's layout default untouched.
     */
    public BottomLocationPopupWindow(Context context,String avatar, String authName, String address){
        mContext = context;
        this.avatar=avatar;
        this.authName=authName;
        this.address=address;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    private void initView(View rootView) {
        TextView dismiss = (TextView) rootView.findViewById(R.id.tv_dismiss_window);
        TextView tv_auth_name= (TextView) rootView.findViewById(R.id.tv_auth_name);
        TextView tv_address= (TextView) rootView.findViewById(R.id.tv_auth_address);
        CircleImageView iv_auth_avatar= (CircleImageView) rootView.findViewById(R.id.iv_auth_avatar);

        if(!TextUtils.isEmpty(avatar)){
            GlideImageUtil.showImageUrl(mContext,avatar,iv_auth_avatar,false,0);
        }
        if(!TextUtils.isEmpty(authName)){
            tv_auth_name.setText(authName);
        }
        if(!TextUtils.isEmpty(address)){
            tv_address.setText(address);
        }
        // Tapping the address calls the listener but does not close the popup. With no listener
        // set, the tap does nothing.
        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnOptionItemClickListener != null){
                    mOnOptionItemClickListener.onOptionItemClick();
                }
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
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
        // ms: showing runs from 1.0 to 0.5 and hiding runs from 0.5 back to 1.0. At the midpoint
        // of the run, 0.75 is written.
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
                    // The shared params object is changed and written back on every frame, because
                    // the window only picks up the new alpha through setAttributes.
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
        // showAtLocation runs only for a built popup that is not already visible, but the dim
        // animation starts in either case.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(true);
    }

    /**
     * 消失
     */
    public void dismiss() {
        // Dismissing here also fires the dismiss listener set in showPopupWindow, which restores
        // full alpha.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private OnOptionItemClickListener mOnOptionItemClickListener;

    /**
     * 设置item点击监听
     */
    public void setOnOptionItemClickListener(
            OnOptionItemClickListener onOptionItemClickListener) {
        this.mOnOptionItemClickListener = onOptionItemClickListener;
    }

    public void showPopupWindow(){
        // Each call inflates a fresh view and builds a new PopupWindow, replacing mPopupWindow, so
        // dismiss acts only on the most recent one.
        View rootView = mLayoutInflater.inflate(R.layout.layout_bottom_location_auth, null);
        initView(rootView);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // A non-null background is what lets outside touches and the back key dismiss a focusable
        // PopupWindow on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // This runs for any dismissal, whether it comes from dismiss, an outside tap or the back
        // key, so the dim is undone each time.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });
        show(((Activity) mContext).getWindow().getDecorView());
    }

    public interface OnOptionItemClickListener {
        void onOptionItemClick();
    }
}
