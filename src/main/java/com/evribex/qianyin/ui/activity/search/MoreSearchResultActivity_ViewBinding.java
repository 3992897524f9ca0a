/*
 * Binds MoreSearchResultActivity's views from a root view into the activity's fields and wires a
 * debounced click on the back layout to onViewClicked. All binding happens once in the
 * constructor. unbind nulls every bound field and removes the click listener so the activity stops
 * holding the views, and it may be called only once.
 */
package com.evribex.qianyin.ui.activity.search;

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

public class MoreSearchResultActivity_ViewBinding implements Unbinder {
  private MoreSearchResultActivity target;

  private View llLeftBackView;

  @UiThread
  public MoreSearchResultActivity_ViewBinding(MoreSearchResultActivity target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSearchResultActivity_ViewBinding(final MoreSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message. The raw view is kept in llLeftBackView so its listener can be removed on
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSearchKey = Utils.findRequiredViewAsType(source, R.id.tv_search_key, "field 'mTvSearchKey'", TextView.class);
    target.mRvSearchResultView = Utils.findRequiredViewAsType(source, R.id.rv_search_result_view, "field 'mRvSearchResultView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSearchResultActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvSearchKey = null;
    target.mRvSearchResultView = null;
    target.mSmartRefreshLayout = null;

    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
  }
}
