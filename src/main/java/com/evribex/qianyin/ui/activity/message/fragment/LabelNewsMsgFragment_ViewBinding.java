/*
 * Looks up the fragment's three views by id in the given root view and stores them in its fields;
 * unbind nulls them so the fragment no longer holds the views.
 */
package com.evribex.qianyin.ui.activity.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of LabelNewsMsgFragment's layout into its fields.
 */
public class LabelNewsMsgFragment_ViewBinding implements Unbinder {
  private LabelNewsMsgFragment target;

  @UiThread
  public LabelNewsMsgFragment_ViewBinding(final LabelNewsMsgFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so layout and field
    // must agree.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'mLlNoMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelNewsMsgFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLlNoMsg = null;
  }
}
