/*
 * Shows a full-width bottom popup for ordering a SubmitOrderBean item. It displays the item, lets
 * the user change a quantity, keeps the total in sync and hands the bean, quantity and total to a
 * listener on submit. setData must be called before showPopupWindow, because initView and every
 * click parse mOrderBean.getPrice(). While the popup is visible, the host window's alpha is
 * animated down in show and back up from the dismiss listener; on API 16 and above this needs an
 * Activity context. count and finalPrice are the shared state that the click handler updates and
 * the submit callback reads.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.SubmitOrderBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.math.BigDecimal;

/**
 * 提交订单
 */
public class SubmitOrderPopupWindow implements View.OnClickListener {

    private SubmitOrderBean mOrderBean;
    private Context mContext;
    private PopupWindow mPopupWindow;
    /**
     * Purchase quantity. It starts at 1, is not reset by later showPopupWindow calls on the same
     * object, and never drops below 0.
     */
    private int count = 1;
    private TextView mTvBuyCount;
    private TextView mTvNeedPay;
    /**
     * Latest total as produced by String.valueOf(double); for example, price 29.5 with count 2
     * gives "59.0". This is the value onSubmitOrder receives.
     */
    private String finalPrice= "";
    private OnSubmitOrderWindowClickListener mOnSubmitOrderWindowClickListener;

    public SubmitOrderPopupWindow(Context context) {
        mContext = context;
    }

    /**
     * Multiplies through BigDecimal so the product is exact before converting back to double; for
     * example, 0.1 × 3 gives 0.3 instead of the plain double result 0.30000000000000004.
     */
    private double getTotal(double price) {
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(count)).doubleValue();
    }
    /**
     * Caches the count and total TextViews for onClick and shows the starting count and total. It
     * throws if setData was not called or if the price string is not a number.
     */
    private void initView(View popupView) {
        ImageView ivActivityIcon = (ImageView) popupView.findViewById(R.id.iv_activity_icon);
        TextView tvActivityPrice = (TextView) popupView.findViewById(R.id.tv_activity_price);
        TextView tvActivityTitle = (TextView) popupView.findViewById(R.id.tv_activity_title);
        mTvBuyCount = (TextView) popupView.findViewById(R.id.tv_buy_count);
        ImageView ivCountSub = (ImageView) popupView.findViewById(R.id.iv_count_sub);
        ImageView ivCountAdd = (ImageView) popupView.findViewById(R.id.iv_count_add);
        mTvNeedPay = (TextView) popupView.findViewById(R.id.tv_need_pay);
        TextView tvSubmitOrder = (TextView) popupView.findViewById(R.id.tv_submit_order);
        ivCountSub.setOnClickListener(this);
        ivCountAdd.setOnClickListener(this);
        tvSubmitOrder.setOnClickListener(this);
        mTvBuyCount.setText(count + "");
        double price = Double.parseDouble(mOrderBean.getPrice());
        mTvNeedPay.setText("¥" + getTotal(price));
        finalPrice = String.valueOf(getTotal(price));
        GlideImageUtil.showImageUrl(mContext, mOrderBean.getIcon(), ivActivityIcon, false, 0);
        tvActivityPrice.setText("¥" + mOrderBean.getPrice() + "/人");
        tvActivityTitle.setText(mOrderBean.getTitle());
    }

    /**
     * 实现屏幕背景暗的效果
     *
     * @param bShow true为打开，false关闭
     */
    private void setWindowAlpa(boolean bShow) {
        // 实现屏幕背景暗的效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The cast requires an Activity; any other Context throws ClassCastException here.
            final Activity activity = (Activity) mContext;
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Fades from 1.0 to 0.5 when showing and from 0.5 back to 1.0 when dismissing, over
            // 400 ms.
            ValueAnimator animator = bShow ? ValueAnimator.ofFloat(1.0f, 0.5f) : ValueAnimator.ofFloat(0.5f, 1.0f);
            animator.setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    // The same params object is updated and reapplied on every frame so that each
                    // step reaches the window.
                    params.alpha = alpha;
                    window.setAttributes(params);
                }

            });
            animator.start();
        }
    }
    private void show(View anchorView) {
        if (null != mPopupWindow) {
            if (!mPopupWindow.isShowing()) {
                // Pinned to the bottom with no offset; MATCH_PARENT width makes it span the
                // screen.
                mPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            }
        }
        // Dimming starts even when the window was already showing, because this call sits outside
        // the isShowing check.
        setWindowAlpa(true);
    }

    /**
     * A real dismiss runs the OnDismissListener, which restores the alpha. Outside touches and the
     * back key reach the same path because the window is focusable and outside-touchable.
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
        // The price is parsed on every click, including submit, so a non-numeric price throws here
        // as well.
        double price = Double.parseDouble(mOrderBean.getPrice());
        switch (v.getId()) {
            case R.id.iv_count_sub:
                // At 1 or less the count becomes 0, so the shown total can reach 0.0.
                if (count <= 1) {
                    count = 0;
                } else {
                    count--;
                }
                mTvBuyCount.setText(count + "");
                mTvNeedPay.setText("¥" + getTotal(price));
                finalPrice = String.valueOf(getTotal(price));
                break;
            case R.id.iv_count_add:
                // There is no upper bound; for example, price 29.5 with count 3 shows ¥88.5 and
                // stores "88.5".
                count++;
                mTvBuyCount.setText(count + "");
                mTvNeedPay.setText("¥" + getTotal(price));
                finalPrice = String.valueOf(getTotal(price));
                break;
            case R.id.tv_submit_order:
                if (null != mOnSubmitOrderWindowClickListener){
                    // Passes the current count and the stored total string. Nothing here closes
                    // the window.
                    mOnSubmitOrderWindowClickListener.onSubmitOrder(mOrderBean, count, finalPrice);
                }
                break;
        }
    }

    public void setData(SubmitOrderBean orderBean) {
        // The bean is read again on every click, so replacing it changes the price used for later
        // totals.
        mOrderBean = orderBean;
    }

    public interface OnSubmitOrderWindowClickListener{
        void onSubmitOrder(SubmitOrderBean orderBean, int mBuyCount, String finalPrice);
    }
    public void setOnSubmitOrderWindowClickListener(OnSubmitOrderWindowClickListener onSubmitOrderWindowClickListener){
        mOnSubmitOrderWindowClickListener = onSubmitOrderWindowClickListener;
    }

    /**
     * Each call inflates and initializes a new view and assigns a new PopupWindow to mPopupWindow.
     */
    public void showPopupWindow() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_submit_order, null);
        initView(popupView);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the host window's alpha however the popup closes.
                setWindowAlpa(false);
            }
        });
        show(popupView);
    }
}
