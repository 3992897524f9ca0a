/*
 * Binds the views of an AuthPluginFragment's layout to its fields and clears them again. The
 * constructor looks each view up by id inside the given root view, casts it to the field's type
 * and stores it. unbind() sets the same eight fields back to null, and it can succeed only once
 * per binding because it drops its own reference to the fragment first.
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

public class AuthPluginFragment_ViewBinding implements Unbinder {
  private AuthPluginFragment target;

  @UiThread
  public AuthPluginFragment_ViewBinding(AuthPluginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class, and the quoted field name goes into that error message, so a layout change shows up
    // at bind time rather than as a later null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'mFlParentView'", FrameLayout.class);
    target.mTvSignerPluginTitle = Utils.findRequiredViewAsType(source, R.id.tv_signer_plugin_title, "field 'mTvSignerPluginTitle'", TextView.class);
    target.mTvPluginDate = Utils.findRequiredViewAsType(source, R.id.tv_plugin_date, "field 'mTvPluginDate'", TextView.class);
    target.mLlPluginDate = Utils.findRequiredViewAsType(source, R.id.ll_plugin_date, "field 'mLlPluginDate'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPluginFragment target = this.target;
    // A second unbind() finds target already null here and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mFlParentView = null;
    target.mTvSignerPluginTitle = null;
    target.mTvPluginDate = null;
    target.mLlPluginDate = null;
    target.mTvNoData = null;
    target.mLayoutNoData = null;
  }
}
