/*
 * Wires the views of a TagoAwardedFragment layout into the fragment's fields and sends taps on the
 * find-more-task text to its onViewClicked. The constructor looks up each required view in source,
 * casts it and assigns it. unbind reverses this by nulling the fields and detaching the listener,
 * and it may run only once per binding.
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

public class TagoAwardedFragment_ViewBinding implements Unbinder {
  private TagoAwardedFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this same view.
   */
  private View findMoreTaskView;

  @UiThread
  public TagoAwardedFragment_ViewBinding(final TagoAwardedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id, and the description string names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.tv_find_more_task, "field 'mTvFindMoreTask' and method 'onViewClicked'");
    target.mTvFindMoreTask = Utils.castView(view, R.id.tv_find_more_task, "field 'mTvFindMoreTask'", TextView.class);
    findMoreTaskView = view;
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // burst of taps gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    TagoAwardedFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFindMoreTask = null;
    target.mLlTagoProgressNoData = null;
    target.mRvTagoProgressView = null;
    target.mSmartRefreshLayout = null;

    // The anonymous listener captures the fragment, so it is detached here so that the view no
    // longer refers to the fragment.
    findMoreTaskView.setOnClickListener(null);
    findMoreTaskView = null;
  }
}
