/*
 * Connects PaymentActivity's views to its fields and click handler, and undoes that on unbind. The
 * constructor finds each view by id in the given root and casts it to the field's type. For the
 * back, WeChat, Alipay and confirm views it installs a DebouncingOnClickListener that forwards to
 * onViewClicked. Those four views are also kept in their own fields so unbind can remove the
 * listeners after clearing the activity's fields.
 */
package com.evribex.qianyin.ui.activity.personal.order.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View viewLlLeftBack;

  private View viewRlWxPay;

  private View viewRlAlipay;

  private View viewBtnSurePay;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The one-argument form searches the activity's whole window, using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that only need a field.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSurplusPayTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_pay_time, "field 'mTvSurplusPayTime'", TextView.class);
    target.mTvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'mTvPayValue'", TextView.class);
    target.mIvWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'mIvWxPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "field 'mRlWxPay' and method 'onViewClicked'");
    target.mRlWxPay = Utils.castView(view, R.id.rl_wx_pay, "field 'mRlWxPay'", RelativeLayout.class);
    viewRlWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onViewClicked'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_pay, "field 'mBtnSurePay' and method 'onViewClicked'");
    target.mBtnSurePay = Utils.castView(view, R.id.btn_sure_pay, "field 'mBtnSurePay'", TextView.class);
    viewBtnSurePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvSurplusPayTime = null;
    target.mTvPayValue = null;
    target.mIvWxPay = null;
    target.mRlWxPay = null;
    target.mIvAlipay = null;
    target.mRlAlipay = null;
    target.mBtnSurePay = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // cleared above.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewRlWxPay.setOnClickListener(null);
    viewRlWxPay = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewBtnSurePay.setOnClickListener(null);
    viewBtnSurePay = null;
  }
}
