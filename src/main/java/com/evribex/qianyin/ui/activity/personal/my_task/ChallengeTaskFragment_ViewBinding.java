/*
 * ButterKnife binding for ChallengeTaskFragment. The constructor looks up each required view in
 * source by id, casts it and assigns it to the matching fragment field. It gives et_search and
 * ll_hint_finish debouncing click listeners that call onViewClicked. unbind nulls those fields,
 * removes both listeners and may run only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class ChallengeTaskFragment_ViewBinding implements Unbinder {
  private ChallengeTaskFragment target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View etSearchView;

  private View llHintFinishView;

  @UiThread
  public ChallengeTaskFragment_ViewBinding(final ChallengeTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // error message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvHintFinish = Utils.findRequiredViewAsType(source, R.id.iv_hint_finish, "field 'mIvHintFinish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_finish, "field 'mLlHintFinish' and method 'onViewClicked'");
    target.mLlHintFinish = Utils.castView(view, R.id.ll_hint_finish, "field 'mLlHintFinish'", LinearLayout.class);
    llHintFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvHintFinish = Utils.findRequiredViewAsType(source, R.id.tv_hint_finish, "field 'mTvHintFinish'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeTaskFragment target = this.target;
    // Clearing target makes a second unbind call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEtSearch = null;
    target.mIvHintFinish = null;
    target.mLlHintFinish = null;
    target.mScrollView = null;
    target.mSmartRefreshLayout = null;
    target.mTvHintFinish = null;
    target.mLayoutNoData = null;

    // Removing the listeners drops their references to the fragment, which they hold as target.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    llHintFinishView.setOnClickListener(null);
    llHintFinishView = null;
  }
}
