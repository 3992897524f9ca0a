/*
 * Connects three views in a SystemMsgFragment's layout to the fragment's fields, then lets them be
 * released. The constructor looks up each view by id under source and casts it to the field's
 * type, and unbind sets those fields back to null.
 */
package com.evribex.qianyin.ui.activity.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class SystemMsgFragment_ViewBinding implements Unbinder {
  private SystemMsgFragment target;

  @UiThread
  public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
    this.target = target;

    // If a view is missing or has another type, findRequiredViewAsType throws, and the quoted text
    // names the field in that error.
    target.mLlNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'mLlNoMsg'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of silently
    // passing. The binding drops its reference before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNoMsg = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
