/*
 * Wires TestThemeActivity's layout to its fields: construction looks up four required views by id
 * into the activity and sends the back row's debounced clicks to onViewClicked, and unbind undoes
 * all of it.
 */
package com.evribex.qianyin.ui.activity.test_theme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;
import com.youth.banner.Banner;

public class TestThemeActivity_ViewBinding implements Unbinder {
  private TestThemeActivity target;

  private View llLeftBackView;

  @UiThread
  public TestThemeActivity_ViewBinding(TestThemeActivity target) {
    // Searches from the window's decor view, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestThemeActivity_ViewBinding(final TestThemeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type; the description
    // string names the field in that error.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvTestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_test_recycler_view, "field 'mRvTestRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left_back, "method 'onViewClicked'");
    llLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestThemeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCenterTitle = null;
    target.mBanner = null;
    target.mRvTestRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the click callback that points back at the activity.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
  }
}
