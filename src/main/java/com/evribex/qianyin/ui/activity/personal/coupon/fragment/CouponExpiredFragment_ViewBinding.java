/*
 * Finds three views in the inflated layout by resource id and stores them in fields of the target
 * fragment, so that the fragment can use them. On unbind it sets those fields back to null.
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

public class CouponExpiredFragment_ViewBinding implements Unbinder {
  private CouponExpiredFragment target;

  @UiThread
  public CouponExpiredFragment_ViewBinding(CouponExpiredFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is only used in that error message.
    target.mRvNotStartCoupon = Utils.findRequiredViewAsType(source, R.id.rv_not_start_coupon, "field 'mRvNotStartCoupon'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponExpiredFragment target = this.target;
    // The first unbind nulls target, so a second call on the same binding fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNotStartCoupon = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
  }
}
