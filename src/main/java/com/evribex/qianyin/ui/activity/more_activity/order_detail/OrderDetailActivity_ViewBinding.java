/*
 * Binds the order detail screen's views to fields of OrderDetailActivity and wires click handling,
 * then undoes both in unbind. The constructor looks up each view by id under a root view; six of
 * them also get a click listener that forwards to target.onViewClicked(v), and each of those six
 * is kept in a private field so unbind can detach its listener. unbind is meant to run once after
 * construction: it clears the target reference, nulls every bound field and removes the listeners,
 * and a second call throws.
 */
package com.evribex.qianyin.ui.activity.more_activity.order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * References to the six clickable views, kept only so unbind can remove their listeners after
   * the target's own fields are nulled.
   */
  private View llLeftBackView;

  private View ivActivityIconView;

  private View llActivityCouponView;

  private View rlWxPayView;

  private View rlAlipayView;

  private View tvSurePayView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent under
    // source, so a layout without ll_left_back fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    // castView throws IllegalStateException naming the field if the view found is not a
    // LinearLayout.
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six bound clicks go to this same onViewClicked, which has to tell the views apart by
        // v, such as by its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step with findRequiredViewAsType,
    // which fails the same way as the required lookup above.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvActivitySponsor = Utils.findRequiredViewAsType(source, R.id.tv_activity_sponsor, "field 'mTvActivitySponsor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_icon, "field 'mIvActivityIcon' and method 'onViewClicked'");
    target.mIvActivityIcon = Utils.castView(view, R.id.iv_activity_icon, "field 'mIvActivityIcon'", ImageView.class);
    ivActivityIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    target.mTvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mTvActivityPrice'", TextView.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    target.mTvLabelFavour = Utils.findRequiredViewAsType(source, R.id.tv_label_favour, "field 'mTvLabelFavour'", TextView.class);
    target.mLlLabelFavour = Utils.findRequiredViewAsType(source, R.id.ll_label_favour, "field 'mLlLabelFavour'", LinearLayout.class);
    target.mRvLabelFavourView = Utils.findRequiredViewAsType(source, R.id.rv_label_favour_view, "field 'mRvLabelFavourView'", RecyclerView.class);
    target.mTvActivityCoupon = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon, "field 'mTvActivityCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_coupon, "field 'mLlActivityCoupon' and method 'onViewClicked'");
    target.mLlActivityCoupon = Utils.castView(view, R.id.ll_activity_coupon, "field 'mLlActivityCoupon'", LinearLayout.class);
    llActivityCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlLayoutOrder = Utils.findRequiredViewAsType(source, R.id.ll_layout_order, "field 'mLlLayoutOrder'", LinearLayout.class);
    target.mIcWxPay = Utils.findRequiredViewAsType(source, R.id.ic_wx_pay, "field 'mIcWxPay'", ImageView.class);
    target.mIvWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'mIvWxPay'", ImageView.class);
    // The rows rl_wx_pay and rl_alipay each get their own listener; any selection state between
    // them is kept by the activity, not by this binding.
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "field 'mRlWxPay' and method 'onViewClicked'");
    target.mRlWxPay = Utils.castView(view, R.id.rl_wx_pay, "field 'mRlWxPay'", RelativeLayout.class);
    rlWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIcAlipay = Utils.findRequiredViewAsType(source, R.id.ic_alipay, "field 'mIcAlipay'", ImageView.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onViewClicked'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAlreadyFavour = Utils.findRequiredViewAsType(source, R.id.tv_already_favour, "field 'mTvAlreadyFavour'", TextView.class);
    // tv_sure_pay is the last clickable view bound and uses the same debounced forwarding as the
    // other five.
    view = Utils.findRequiredView(source, R.id.tv_sure_pay, "field 'mTvSurePay' and method 'onViewClicked'");
    target.mTvSurePay = Utils.castView(view, R.id.tv_sure_pay, "field 'mTvSurePay'", TextView.class);
    tvSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    target.mTvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'mTvNeedPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a repeated unbind still hits
    // the guard above.
    this.target = null;

    // Nulls every bound field so the activity keeps no references to these views; activity code
    // that runs after unbind must not use them.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvActivitySponsor = null;
    target.mIvActivityIcon = null;
    target.mTvActivityTitle = null;
    target.mTvActivityPrice = null;
    target.mTvBuyCount = null;
    target.mTvLabelFavour = null;
    target.mLlLabelFavour = null;
    target.mRvLabelFavourView = null;
    target.mTvActivityCoupon = null;
    target.mLlActivityCoupon = null;
    target.mLlLayoutOrder = null;
    target.mIcWxPay = null;
    target.mIvWxPay = null;
    target.mRlWxPay = null;
    target.mIcAlipay = null;
    target.mIvAlipay = null;
    target.mRlAlipay = null;
    target.mTvAlreadyFavour = null;
    target.mTvSurePay = null;
    target.mIvLeftBack = null;
    target.mTvNeedPay = null;

    // Listeners are removed through the saved views because the target's fields are already null;
    // this drops each anonymous listener and with it its reference back to the target.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    ivActivityIconView.setOnClickListener(null);
    ivActivityIconView = null;
    llActivityCouponView.setOnClickListener(null);
    llActivityCouponView = null;
    rlWxPayView.setOnClickListener(null);
    rlWxPayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    tvSurePayView.setOnClickListener(null);
    tvSurePayView = null;
  }
}
