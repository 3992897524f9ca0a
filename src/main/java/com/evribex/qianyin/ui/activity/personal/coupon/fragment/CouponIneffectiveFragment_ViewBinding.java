/*
 * Binds the list, the refresh layout and the no-data container of the layout into the fragment's
 * fields when constructed. unbind sets all three back to null.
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

public class CouponIneffectiveFragment_ViewBinding implements Unbinder {
  private CouponIneffectiveFragment target;

  @UiThread
  public CouponIneffectiveFragment_ViewBinding(CouponIneffectiveFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or holds a view of another
    // type. So any layout used with this binding must contain all three ids.
    target.mRvNotStartCoupon = Utils.findRequiredViewAsType(source, R.id.rv_not_start_coupon, "field 'mRvNotStartCoupon'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponIneffectiveFragment target = this.target;
    // target is nulled first, so a repeated unbind fails here. After the first call, the
    // fragment's view fields are null until it is bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNotStartCoupon = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
  }
}
