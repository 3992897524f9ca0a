/*
 * Binds a WaitRefundFragment's recycler view, refresh layout and empty-data container from an
 * inflated view, and clears those fields again on unbind.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class WaitRefundFragment_ViewBinding implements Unbinder {
  private WaitRefundFragment target;

  @UiThread
  public WaitRefundFragment_ViewBinding(WaitRefundFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view tree or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitRefundFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
  }
}
