/*
 * Finds the fragment's seven views by id, stores them in its fields, and routes clicks on the
 * search box and the hide-finished row to onViewClicked. unbind reverses this for the fragment's
 * onDestroyView, clearing the fields and listeners. It may run only once.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class TestTaskFragment_ViewBinding implements Unbinder {
  private TestTaskFragment target;

  /**
   * Holds the search box so unbind can remove its click listener.
   */
  private View view2131296462;

  /**
   * Holds the hide-finished row so unbind can remove its click listener.
   */
  private View view2131296875;

  @UiThread
  public TestTaskFragment_ViewBinding(final TestTaskFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted field name if the id is absent or the view is of
    // another type.
    target.mRvTestTaskView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvTestTaskView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view2131296462 = view;
    // Debounced, so closely spaced clicks reach onViewClicked once. A search-box click matches no
    // case there and does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvHintFinish = Utils.findRequiredViewAsType(source, R.id.iv_hint_finish, "field 'mIvHintFinish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_finish, "field 'mLlHintFinish' and method 'onViewClicked'");
    target.mLlHintFinish = Utils.castView(view, R.id.ll_hint_finish, "field 'mLlHintFinish'", LinearLayout.class);
    view2131296875 = view;
    // Clicks on the hide-finished row switch the finished filter in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTaskFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTestTaskView = null;
    target.mEtSearch = null;
    target.mIvHintFinish = null;
    target.mLlHintFinish = null;
    target.mScrollView = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
