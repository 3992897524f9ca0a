/*
 * Fills PunchCollectFragment's recycler view, refresh layout and no-data frame from a source view
 * and clears them on unbind. The lookup order has no effect, because each field is set on its own.
 */
package com.evribex.qianyin.ui.activity.personal.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butterknife binding that sets the three view fields of PunchCollectFragment and clears them on
 * unbind.
 */
public class PunchCollectFragment_ViewBinding implements Unbinder {
  private PunchCollectFragment target;

  @UiThread
  public PunchCollectFragment_ViewBinding(final PunchCollectFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the field from the
    // quoted text.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCollectFragment target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
  }
}
