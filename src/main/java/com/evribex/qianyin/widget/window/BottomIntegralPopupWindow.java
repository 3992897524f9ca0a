/*
 * Shows a bottom popup with an issuer's avatar and name, a point count and an optional state text,
 * all taken from an IntegralInfoBean. The constructor inflates and fills the layout once.
 * showPopupWindow wraps it in a PopupWindow, shows it at the bottom of the activity and dims the
 * activity window, and the dismiss listener restores the alpha. Tapping the issuer row opens the
 * issuer info screen when a token is stored and the login screen otherwise. The context must be an
 * Activity, because showing and dimming cast it.
 */
package com.evribex.qianyin.widget.window;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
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
import com.evribex.qianyin.ui.activity.more_label.bean.IntegralInfoBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class BottomIntegralPopupWindow implements View.OnClickListener {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private final View mView;
    /**
     * Kept after filling the view because the issuer row click reads its auth id.
     */
    private IntegralInfoBean bean;

    /**
     * The view is filled here, so bean must be non-null when the popup is created.
     */
    public BottomIntegralPopupWindow(Context context, IntegralInfoBean bean) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.bean=bean;
        this.mView = mLayoutInflater.inflate(R.layout.layout_bottom_integral_detail_window, null);
        initView(mView,bean);
    }

    private void initView(View view,IntegralInfoBean bean) {
        TextView tv_dismiss_window = view.findViewById(R.id.tv_dismiss_window);
        tv_dismiss_window.setOnClickListener(this);
        LinearLayout ll_auth_info = view.findViewById(R.id.ll_auth_info);
        ll_auth_info.setOnClickListener(this);
        CircleImageView iv_auth_avatar = view.findViewById(R.id.iv_auth_avatar);
        TextView tv_auth_name = view.findViewById(R.id.tv_auth_name);
        TextView tv_reward_credits = view.findViewById(R.id.tv_reward_credits);
        TextView tv_integral_count = view.findViewById(R.id.tv_integral_count);
        TextView tv_integral_state = view.findViewById(R.id.tv_integral_state);
        GlideImageUtil.showImageUrl(mContext,bean.getAuthAvatar(),iv_auth_avatar,false,0);
        tv_auth_name.setText(bean.getAuthName());
        // The same count goes into two text views. Appending "" makes a String, because setText
        // with an int would be read as a resource id.
        tv_integral_count.setText(bean.getIntegralCount()+"");
        tv_reward_credits.setText(bean.getIntegralCount()+"");
        // The layout's default state text stays unless the bean has a non-empty state.
        if (!TextUtils.isEmpty(bean.getIntegralState())){
            tv_integral_state.setText(bean.getIntegralState());
        }

    }

    /**
     * Animates the activity window's alpha over 400 ms, from 1.0 to 0.5 to dim or from 0.5 to 1.0
     * to restore. Below Jelly Bean nothing changes.
     */
    private void setWindowAlpha( boolean isMake) {    // 一个改变窗口透明的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Window window = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator valueAnimator = (isMake) ? ValueAnimator.ofFloat(1.0f, 0.5f) : ValueAnimator.ofFloat(0.5f, 1.0f);
            valueAnimator.setDuration(400);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    params.alpha = alpha;
                    window.setAttributes(params);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Anchors the popup at the bottom with zero offsets and always starts the dim animation.
     */
    private void show(View view) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(true);
    }

    /**
     * Does nothing if showPopupWindow has not run or the popup is already closed.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * The issuer row opens AuthInfoActivity with the bean's auth id when a token is stored and the
     * login screen otherwise. The close text dismisses the popup, and that triggers the alpha
     * restore.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_auth_info:
                if (!TextUtils.isEmpty(SpUtil.getStringSF(mContext,"token"))){
                    Intent intent = new Intent();
                    intent.setClass(mContext, AuthInfoActivity.class);
                    intent.putExtra("auth_id", bean.getAuthId());
                    mContext.startActivity(intent);
                }else {
                    NeedToLoginUtil needToLoginUtil=new NeedToLoginUtil();
                    needToLoginUtil.startLoginActivity(mContext);
                }
                break;
            case R.id.tv_dismiss_window:
                dismiss();
                break;
        }
    }

    /**
     * Builds the PopupWindow around the constructor's view. Focusable, outside-touchable and a
     * background drawable let a tap outside close it, and closing runs the alpha restore.
     */
    public void showPopupWindow() {
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(false);
            }
        });
        show(((Activity) mContext).getWindow().getDecorView());
    }
}
