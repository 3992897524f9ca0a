/*
 * Connects an AuthTestFragment to the views of its inflated layout. The constructor finds each of
 * six views by id under source, casts it to the field type and stores it, and unbind() nulls the
 * same six fields. The binding holds the fragment only until unbind(), which clears that reference
 * before the fields, so a repeated call fails fast.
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

public class AuthTestFragment_ViewBinding implements Unbinder {
  private AuthTestFragment target;

  @UiThread
  public AuthTestFragment_ViewBinding(AuthTestFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at bind time, naming the quoted field in the
    // message.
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
    AuthTestFragment target = this.target;
    // The first unbind() cleared target, so a second call throws here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowType = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLlParentView = null;
    target.mTvNoData = null;
    target.mLayoutNoData = null;
  }
}
