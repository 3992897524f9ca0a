/*
 * Butter Knife binding for WaitPayFragment: the constructor finds the recycler view, refresh
 * layout and no-data frame in the root view and assigns them to the fragment's fields, and unbind
 * nulls them.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class WaitPayFragment_ViewBinding implements Unbinder {
  private WaitPayFragment target;

  @UiThread
  public WaitPayFragment_ViewBinding(WaitPayFragment target, View source) {
    this.target = target;

    // Fails with the quoted field description if the ID is absent or the view has a different
    // type.
    target.mRvMineOrderView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvMineOrderView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayFragment target = this.target;
    // Unbinding twice throws because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMineOrderView = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
  }
}
