/*
 * The constructor looks up six required views by id, writes them into the activity's fields and
 * keeps the two clickable containers so their listeners can be removed later. unbind nulls those
 * fields and listeners, and a binding can be unbound only once.
 */
package com.evribex.qianyin.ui.activity.moments.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of PluginMsgActivity's layout into its fields and routes its clicks to onViewClicked.
 */
public class PluginMsgActivity_ViewBinding implements Unbinder {
  private PluginMsgActivity target;
  private View llLeftBackView;
  private View llRightHandleView;

  @UiThread
  public PluginMsgActivity_ViewBinding(PluginMsgActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PluginMsgActivity_ViewBinding(final PluginMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and its message names the field and
    // method from this text.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    // castView fails with a similar message if the view is not a LinearLayout.
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // Both containers call the same onViewClicked, which must tell them apart by the view passed
    // in; the debouncing listener ignores a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    llRightHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PluginMsgActivity target = this.target;
    // target is nulled below, so a second call fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvRightText = null;
    target.mLlRightHandle = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // The saved views still hold the listeners, so the listeners are detached through these
    // references.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    llRightHandleView.setOnClickListener(null);
    llRightHandleView = null;
  }
}
