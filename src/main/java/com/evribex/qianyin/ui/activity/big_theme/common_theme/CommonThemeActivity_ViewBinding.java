/*
 * Binds the views of a CommonThemeActivity layout to the activity's fields and routes clicks on
 * the back area to the activity's onViewClicked. The constructor with one argument searches the
 * window's decor view, and the one with two arguments does the lookups. It fails at once if a
 * required id is missing or is of the wrong view type. unbind clears every field and detaches the
 * listener, and it may run only once per binding.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class CommonThemeActivity_ViewBinding implements Unbinder {
  private CommonThemeActivity target;

  private View viewLlLeftBack;

  @UiThread
  public CommonThemeActivity_ViewBinding(CommonThemeActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonThemeActivity_ViewBinding(final CommonThemeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message raised when ll_left_back is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    // Keeping the view here lets unbind remove its listener after the activity's field has been
    // cleared.
    viewLlLeftBack = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvCommonThemeView = Utils.findRequiredViewAsType(source, R.id.rv_common_theme_view, "field 'mRvCommonThemeView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail the null check above.
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRecyclerView = null;
    target.mRvCommonThemeView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
  }
}
