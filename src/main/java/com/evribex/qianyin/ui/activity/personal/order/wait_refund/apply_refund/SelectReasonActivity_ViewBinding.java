/*
 * ButterKnife binding for SelectReasonActivity. It fills the four view fields and sends clicks on
 * the back layout and the confirm button to onViewClicked. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, so the layout must be in place first.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class SelectReasonActivity_ViewBinding implements Unbinder {
  private SelectReasonActivity target;

  private View viewLlLeftBack;

  private View viewBtnSureSelect;

  @UiThread
  public SelectReasonActivity_ViewBinding(SelectReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReasonActivity_ViewBinding(final SelectReasonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later.
    viewLlLeftBack = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on confirm does
    // not run handleClick twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_select, "field 'mBtnSureSelect' and method 'onViewClicked'");
    target.mBtnSureSelect = Utils.castView(view, R.id.btn_sure_select, "field 'mBtnSureSelect'", TextView.class);
    viewBtnSureSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReasonActivity target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRecyclerView = null;
    target.mBtnSureSelect = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewBtnSureSelect.setOnClickListener(null);
    viewBtnSureSelect = null;
  }
}
