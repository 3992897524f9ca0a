/*
 * ButterKnife binding for CouponEnableFragment: the constructor looks up three views by id in the
 * given root and assigns them to the fragment's fields, and unbind clears them again. One binding
 * instance serves one bind/unbind cycle.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class CouponEnableFragment_ViewBinding implements Unbinder {
  private CouponEnableFragment target;

  @UiThread
  public CouponEnableFragment_ViewBinding(CouponEnableFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the error text so a layout mismatch surfaces at bind time.
    target.mRvNotStartCoupon = Utils.findRequiredViewAsType(source, R.id.rv_not_start_coupon, "field 'mRvNotStartCoupon'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponEnableFragment target = this.target;
    // A second unbind throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing fields, so this instance cannot act on the
    // fragment again.
    this.target = null;

    // Nulling the view fields lets the old views be collected once the fragment's view is
    // destroyed.
    target.mRvNotStartCoupon = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
  }
}
