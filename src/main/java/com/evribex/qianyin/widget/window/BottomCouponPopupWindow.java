/*
 * Builds a bottom-anchored popup that describes one coupon together with its issuer's avatar and
 * name. The constructor inflates the layout and fills it once from the coupon item.
 * showPopupWindow then wraps that view in a PopupWindow, shows it over the activity's decor view
 * and animates the activity window's alpha down; the dismiss listener animates it back. Tapping
 * the issuer row opens the issuer info screen, or login when no token is stored, and the claim
 * button passes the coupon's qualification id to the registered listener. The context must be an
 * Activity, because both showing and dimming cast it.
 */
package com.evribex.qianyin.widget.window;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosDetailBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BottomCouponPopupWindow implements View.OnClickListener {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Stays null until showPopupWindow runs; show and dismiss check for null, so dismissing before
     * the first show does nothing.
     */
    private PopupWindow mPopupWindow;
    private final View mView;
    /**
     * Read only when the claim button is tapped, so a listener set after construction is still
     * used.
     */
    private OnCouponInfoWindowClickListener mOnCouponInfoWindowClickListener;
    private TagosDetailBean.DataBean.CouponsBean.ItemsBeanX bean;
    private String avatar;
    private String name;
    /**
     * Issuer id, sent as the "auth_id" extra when the issuer row opens AuthInfoActivity.
     */
    private int id;

    /**
     * The view is filled inside the constructor, so items must be non-null here. Avatar, name and
     * id are captured at this point.
     */
    public BottomCouponPopupWindow(Context context, TagosDetailBean.DataBean.CouponsBean.ItemsBeanX items,String avatar,String name,int id) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.bean=items;
        this.avatar=avatar;
        this.name=name;
        this.id=id;
        this.mView = mLayoutInflater.inflate(R.layout.layout_bottom_coupon_detail_window, null);
        initView(mView,bean);
    }

    private void initView(View view,TagosDetailBean.DataBean.CouponsBean.ItemsBeanX bean) {
        TextView tv_dismiss_window = (TextView) view.findViewById(R.id.tv_dismiss_window);
        LinearLayout ll_auth_info = view.findViewById(R.id.ll_auth_info);
        LinearLayout ll_coupon_left = view.findViewById(R.id.ll_coupon_left);
        ImageView iv_coupon_icon = view.findViewById(R.id.iv_coupon_icon);
        TextView tv_coupon_title = view.findViewById(R.id.tv_coupon_title);
        TextView tv_coupon_period = view.findViewById(R.id.tv_coupon_period);
        FrameLayout fl_coupon_right = view.findViewById(R.id.fl_coupon_right);
        TextView tv_free = view.findViewById(R.id.tv_free);
        LinearLayout ll_have_value = view.findViewById(R.id.ll_have_value);
        TextView tv_coupon_value = view.findViewById(R.id.tv_coupon_value);
        LinearLayout ll_have_discount = view.findViewById(R.id.ll_have_discount);
        TextView tv_coupon_discount = view.findViewById(R.id.tv_coupon_discount);
        TextView tv_use_coupon = view.findViewById(R.id.tv_use_coupon);
        ImageView iv_coupon_state = view.findViewById(R.id.iv_coupon_state);
        View coupon_line = view.findViewById(R.id.coupon_line);
        TextView tv_coupon_type = view.findViewById(R.id.tv_coupon_type);
        TextView tv_coupon_price = view.findViewById(R.id.tv_coupon_price);
        TextView tv_coupon_date = view.findViewById(R.id.tv_coupon_date);
        TextView tv_coupon_info = view.findViewById(R.id.tv_coupon_info);
        tv_dismiss_window.setOnClickListener(this);
        ll_auth_info.setOnClickListener(this);
        CircleImageView iv_auth_avatar = view.findViewById(R.id.iv_auth_avatar);
        TextView tv_auth_name = view.findViewById(R.id.tv_auth_name);

        GlideImageUtil.showImageUrl(mContext,avatar,iv_auth_avatar,false,0);
        tv_auth_name.setText(name);
        // The layout's own description text stays unless the coupon has a non-empty description.
        if (!TextUtils.isEmpty(bean.getDescription())){
            tv_coupon_info.setText(bean.getDescription());
        }
        // Without a qualification, no background is set and no claim button is shown, so the
        // layout defaults remain.
        if (bean.getQualification() != null) {
            int status = bean.getQualification().getStatus();
            // Status 5 gets the greyed backgrounds, a grey divider and the ic_yishixiao state
            // image. Every other status gets the usable backgrounds and a yellow divider, and the
            // claim button is hidden here until the next check.
            if (status == 5) {
                ll_coupon_left.setBackgroundResource(R.drawable.coupon_left_useless);
                coupon_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_c8c8c8));
                fl_coupon_right.setBackgroundResource(R.drawable.coupon_left_useless);
                iv_coupon_state.setVisibility(View.VISIBLE);
                iv_coupon_state.setImageResource(R.mipmap.ic_yishixiao);
                tv_use_coupon.setVisibility(View.GONE);
            } else {
                ll_coupon_left.setBackgroundResource(R.drawable.coupon_left_useable);
                coupon_line.setBackgroundColor(Color.parseColor("#F5DB44"));
                fl_coupon_right.setBackgroundResource(R.drawable.coupon_left_useable);
                tv_use_coupon.setVisibility(View.GONE);
            }
            // Only statuses 13 and 14 show the button. 13 shows "领取" and is clickable; 14 shows
            // "已领取" and gets no click handler.
            if (status == 13 || status == 14) {
                tv_use_coupon.setVisibility(View.VISIBLE);
                tv_use_coupon.setText(status == 13 ? "领取" : "已领取");
                if (status == 13) {
                    // throttleFirst lets through only the first tap in each 1000 ms window. For
                    // example, taps at 0, 400 and 1200 ms run the handler at 0 and 1200.
                    RxView.clicks(tv_use_coupon)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) {
                                    // The claim also needs the can_receive flag. The popup closes
                                    // first, which restores the window alpha, and then the
                                    // qualification id is reported.
                                    if (mOnCouponInfoWindowClickListener != null && bean.getQualification().isCan_receive()) {
                                        dismiss();
                                        mOnCouponInfoWindowClickListener.onCouponHandleClick(bean.getQualification().getQualification_id());
                                    }
                                }
                            });
                }
            }
        }
        int type = bean.getType();
        tv_coupon_type.setText(bean.getType_name());
        // Type 1 shows a fixed reduction, type 2 a discount and type 3 a free coupon. Any other
        // type leaves all three panels hidden and the price text unchanged.
        switch (type) {
            case 1:
                ll_have_value.setVisibility(View.VISIBLE);
                // A zero reduction is written as the literal "0"; any other value uses its string
                // form. The price line shows the same value after "¥ ".
                tv_coupon_value.setText(bean.getReduce_cost()==0?"0":bean.getReduce_cost() + "");
                tv_coupon_price.setText("¥ " + bean.getReduce_cost());
                break;
            case 2:
                ll_have_discount.setVisibility(View.VISIBLE);
                // The stored discount is divided by ten before display, and the price line adds 折
                // after it.
                tv_coupon_discount.setText(bean.getDiscount() / 10 + "");
                tv_coupon_price.setText(bean.getDiscount() / 10 + "折");
                break;
            case 3:
                tv_free.setVisibility(View.VISIBLE);
                tv_coupon_price.setText("免费");
                break;
            default:
                break;
        }
        // An empty cover URL shows the placeholder image instead of loading anything.
        if (!TextUtils.isEmpty(bean.getCover_pic())){
            GlideImageUtil.showImageUrl(mContext,bean.getCover_pic(),iv_coupon_icon,false,0);
        }else {
            iv_coupon_icon.setImageResource(R.mipmap.ic_coupon_placeholder);
        }
        tv_coupon_title.setText(bean.getName());
        // Both period texts use the same end datetime and are set only when both coupon_times and
        // its end are present.
        if (bean.getCoupon_times() != null
                && bean.getCoupon_times().getEnd() != null) {
            TagosDetailBean.DataBean.CouponsBean.ItemsBeanX.CouponTimesBean.EndBean endBean = bean.getCoupon_times().getEnd();
           tv_coupon_period.setText("有效期至" + endBean.getDatetime());
            tv_coupon_date.setText("至" + endBean.getDatetime());
        }
    }

    /**
     * Animates the host activity window's alpha over 400 ms: 1.0 to 0.5 when isMake is true, 0.5
     * to 1.0 when it is false. Each frame writes the shared params object back so the window
     * updates. Below Jelly Bean the window does not change.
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
     * Anchors the popup at the bottom of the given view's window with zero offsets. The dim
     * animation starts on every call.
     */
    private void show(View view) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(true);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * The issuer row checks the stored "token". A non-empty token opens AuthInfoActivity with the
     * issuer id; otherwise the login screen opens. The close text calls dismiss, and the dismiss
     * listener then restores the alpha.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_auth_info:
                if (!TextUtils.isEmpty(SpUtil.getStringSF(mContext,"token"))){
                    Intent intent = new Intent();
                    intent.setClass(mContext, AuthInfoActivity.class);
                    intent.putExtra("auth_id", id);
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
     * Registers the callback that receives the qualification id when a coupon is claimed.
     */
    public void setOnOptionItemClickListener(OnCouponInfoWindowClickListener listener) {
        this.mOnCouponInfoWindowClickListener = listener;
    }



    /**
     * Called with the qualification id of a coupon claimed from the popup, after the popup has
     * started to close.
     */
    public interface OnCouponInfoWindowClickListener {
        void onCouponHandleClick(int qualificationId);
    }


    /**
     * Creates the PopupWindow around the view built in the constructor. Focusable,
     * outside-touchable and a background drawable together let a tap outside close the popup. The
     * dismiss listener animates the alpha back to full.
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
