/*
 * Connects LabelProgressActivity's fields to views in a layout, wires the back button click, and
 * undoes both on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one takes any root view. Each lookup is required, so a missing id or wrong view
 * type fails at bind time with a message naming the field.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class LabelProgressActivity_ViewBinding implements Unbinder {
  private LabelProgressActivity target;

  private View viewLeftBack;

  @UiThread
  public LabelProgressActivity_ViewBinding(LabelProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelProgressActivity_ViewBinding(final LabelProgressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    // The back view is held here because unbind clears the activity field but still has to detach
    // this listener.
    viewLeftBack = view;
    // Taps that arrive before the debouncing listener re-enables itself are ignored, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRvMsgTab = Utils.findRequiredViewAsType(source, R.id.rv_msg_tab, "field 'mRvMsgTab'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelProgressActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRvMsgTab = null;
    target.mViewPager = null;

    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
