/*
 * Binds the six view fields of a TagosListFragment to views found under the fragment's root view,
 * and resets them in unbind. The fragment creates this binding in onCreateView and calls unbind
 * from onDestroyView, so the fields are non-null only between those two calls.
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

public class TagosListFragment_ViewBinding implements Unbinder {
  private TagosListFragment target;

  @UiThread
  public TagosListFragment_ViewBinding(TagosListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // field's type, so the layout must contain all six ids.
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
    TagosListFragment target = this.target;
    // A null target means unbind already ran, and a second call throws instead of doing nothing.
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
