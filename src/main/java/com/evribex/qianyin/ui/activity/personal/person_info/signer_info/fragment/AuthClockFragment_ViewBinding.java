/*
 * Connects the six view fields of an AuthClockFragment to views found by id in the inflated
 * layout, and clears them on unbind. Construction fills the fields at once. unbind sets them and
 * the stored target to null, which also marks the binding as used up.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class AuthClockFragment_ViewBinding implements Unbinder {
  private AuthClockFragment target;

  @UiThread
  public AuthClockFragment_ViewBinding(AuthClockFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.mTvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'mTvShowType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'mLlParentView'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthClockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.mTvShowType = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLlParentView = null;
    target.mTvNoData = null;
    target.mLayoutNoData = null;
  }
}
