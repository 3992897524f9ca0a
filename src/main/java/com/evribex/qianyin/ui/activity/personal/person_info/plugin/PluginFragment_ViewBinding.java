/*
 * Looks up the fragment's seven views by id inside the given root view and assigns them to its
 * fields, and unbind nulls those same fields. The binding holds the target until unbind, which may
 * run only once.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.plugin;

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

public class PluginFragment_ViewBinding implements Unbinder {
  private PluginFragment target;

  @UiThread
  public PluginFragment_ViewBinding(PluginFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // class.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlNoPermission = Utils.findRequiredViewAsType(source, R.id.ll_no_permission, "field 'mLlNoPermission'", LinearLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
    target.mRvPluginImagesView = Utils.findRequiredViewAsType(source, R.id.rv_plugin_images_view, "field 'mRvPluginImagesView'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mTvPluginDate = Utils.findRequiredViewAsType(source, R.id.tv_plugin_date, "field 'mTvPluginDate'", TextView.class);
    target.mLlPluginDate = Utils.findRequiredViewAsType(source, R.id.ll_plugin_date, "field 'mLlPluginDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PluginFragment target = this.target;
    // A second unbind fails, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind call fails fast.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLlNoPermission = null;
    target.mLayoutNoData = null;
    target.mRvPluginImagesView = null;
    target.mTvNoData = null;
    target.mTvPluginDate = null;
    target.mLlPluginDate = null;
  }
}
