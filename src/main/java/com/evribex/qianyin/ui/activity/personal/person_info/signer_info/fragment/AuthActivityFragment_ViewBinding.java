/*
 * Binds the six view fields of AuthActivityFragment. The constructor looks each one up by id in
 * the source view and assigns it, and unbind sets them back to null. The binding may be unbound
 * only once, because the target reference also serves as the bound flag.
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

public class AuthActivityFragment_ViewBinding implements Unbinder {
  private AuthActivityFragment target;

  @UiThread
  public AuthActivityFragment_ViewBinding(AuthActivityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'mLlParentView'", LinearLayout.class);
    target.mTvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'mTvShowType'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivityFragment target = this.target;
    // The target is read into a local and then cleared, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLlParentView = null;
    target.mTvShowType = null;
    target.mTvNoData = null;
    target.mLayoutNoData = null;
  }
}
