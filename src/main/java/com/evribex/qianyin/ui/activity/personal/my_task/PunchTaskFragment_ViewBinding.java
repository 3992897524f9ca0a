/*
 * Binds the fragment's layout views to its fields by id and sends clicks on the search field and
 * the finished-hint row to onViewClicked. The constructor does all the binding; unbind reverses it
 * once by setting each bound field to null and removing both click listeners. Because every view
 * is looked up as required, a layout that lacks one of these ids fails while binding, not later on
 * first use.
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

public class PunchTaskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PunchTaskFragment target;

  /**
   * Holds the search field, kept only so unbind can remove its click listener.
   */
  private View view2131296462;

  /**
   * Holds the finished-hint row, kept only so unbind can remove its click listener.
   */
  private View view2131296875;

  @UiThread
  public PunchTaskFragment_ViewBinding(final PunchTaskFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, naming the field in the
    // message.
    target.mRvPunchTaskView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvPunchTaskView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view2131296462 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one.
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
    PunchTaskFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPunchTaskView = null;
    target.mEtSearch = null;
    target.mIvHintFinish = null;
    target.mLlHintFinish = null;
    target.mScrollView = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;

    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
