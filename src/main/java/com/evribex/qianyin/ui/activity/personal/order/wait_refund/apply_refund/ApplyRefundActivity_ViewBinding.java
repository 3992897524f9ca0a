/*
 * Connects an ApplyRefundActivity's fields to views in its layout and sends clicks on the back
 * row, the reason row and the submit button to onViewClicked. The constructor looks up each view,
 * keeps the three clickable ones in fields and attaches their listeners. unbind reverses this by
 * nulling every bound field and detaching those listeners, which is why the clickable views are
 * stored here.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  /**
   * Kept so unbind can remove the listener attached in the constructor; the next two fields serve
   * the same purpose.
   */
  private View submitClickView;

  private View selectReasonClickView;

  private View backClickView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception thrown if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener guards against repeated quick taps reaching onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and type-checked in one step.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSponsorName = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'mTvSponsorName'", TextView.class);
    target.mIvOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'mIvOrderIcon'", ImageView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvLabelFavour = Utils.findRequiredViewAsType(source, R.id.tv_label_favour, "field 'mTvLabelFavour'", TextView.class);
    target.mTvActivityCoupon = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon, "field 'mTvActivityCoupon'", TextView.class);
    target.mTvRefundValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_value, "field 'mTvRefundValue'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_refund_reason, "field 'mLlSelectRefundReason' and method 'onViewClicked'");
    target.mLlSelectRefundReason = Utils.castView(view, R.id.ll_select_refund_reason, "field 'mLlSelectRefundReason'", LinearLayout.class);
    selectReasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_apply, "field 'mTvSubmitApply' and method 'onViewClicked'");
    target.mTvSubmitApply = Utils.castView(view, R.id.tv_submit_apply, "field 'mTvSubmitApply'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvSponsorName = null;
    target.mIvOrderIcon = null;
    target.mTvOrderName = null;
    target.mTvOrderPrice = null;
    target.mTvOrderCount = null;
    target.mTvTotalPrice = null;
    target.mTvLabelFavour = null;
    target.mTvActivityCoupon = null;
    target.mTvRefundValue = null;
    target.mTvRefundReason = null;
    target.mLlSelectRefundReason = null;
    target.mTvSubmitApply = null;

    // Each clickable view loses its listener and is then dropped, so the binding holds no view
    // references after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    selectReasonClickView.setOnClickListener(null);
    selectReasonClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
