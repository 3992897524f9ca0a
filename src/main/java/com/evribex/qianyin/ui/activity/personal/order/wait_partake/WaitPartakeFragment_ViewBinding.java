/*
 * Butter Knife binding for WaitPartakeFragment: the constructor looks up the recycler view,
 * refresh layout and no-data frame in the given root view and stores them in the fragment's
 * fields, and unbind clears them again.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_partake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class WaitPartakeFragment_ViewBinding implements Unbinder {
  private WaitPartakeFragment target;

  @UiThread
  public WaitPartakeFragment_ViewBinding(WaitPartakeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the ID is missing or the
    // view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPartakeFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
  }
}
