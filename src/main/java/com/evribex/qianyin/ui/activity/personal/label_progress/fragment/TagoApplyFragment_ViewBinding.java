/*
 * Binds TagoApplyFragment's annotated fields to views found in the given root view and wires the
 * find-more-task click to onViewClicked. The constructor looks up each view by id and fails if one
 * is missing or of the wrong type. unbind clears the same fields and the click listener, and it
 * may run only once per binding.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class TagoApplyFragment_ViewBinding implements Unbinder {
  private TagoApplyFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View tvFindMoreTaskView;

  @UiThread
  public TagoApplyFragment_ViewBinding(final TagoApplyFragment target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_find_more_task, "field 'mTvFindMoreTask' and method 'onViewClicked'");
    target.mTvFindMoreTask = Utils.castView(view, R.id.tv_find_more_task, "field 'mTvFindMoreTask'", TextView.class);
    tvFindMoreTaskView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
    // forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mLlTagoProgressNoData = Utils.findRequiredViewAsType(source, R.id.ll_tago_progress_no_data, "field 'mLlTagoProgressNoData'", FrameLayout.class);
    target.mRvTagoProgressView = Utils.findRequiredViewAsType(source, R.id.rv_tago_progress_view, "field 'mRvTagoProgressView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagoApplyFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFindMoreTask = null;
    target.mLlTagoProgressNoData = null;
    target.mRvTagoProgressView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the view's reference back to the fragment.
    tvFindMoreTaskView.setOnClickListener(null);
    tvFindMoreTaskView = null;
  }
}
