/*
 * Connects ComplainActivity's seven view fields to views found under a root view, and gives six of
 * them a debouncing click listener that forwards to onViewClicked. It keeps those six views so
 * unbind can later null the activity's fields and remove the listeners. The title view gets no
 * listener, so it is not kept.
 */
package com.evribex.qianyin.ui.activity.message.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * Each of these six fields holds one view that received a listener, kept only so unbind can
   * remove it.
   */
  private View view2131296898;

  private View view2131296615;

  private View view2131296616;

  private View view2131296617;

  private View view2131296618;

  private View view2131297376;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, using the description text in
    // its message. castView then throws if the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // step has run, which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title is looked up and cast in one step because it needs no listener.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_complain_reason1, "field 'mIvComplainReason1' and method 'onViewClicked'");
    target.mIvComplainReason1 = Utils.castView(view, R.id.iv_complain_reason1, "field 'mIvComplainReason1'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complain_reason2, "field 'mIvComplainReason2' and method 'onViewClicked'");
    target.mIvComplainReason2 = Utils.castView(view, R.id.iv_complain_reason2, "field 'mIvComplainReason2'", ImageView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complain_reason3, "field 'mIvComplainReason3' and method 'onViewClicked'");
    target.mIvComplainReason3 = Utils.castView(view, R.id.iv_complain_reason3, "field 'mIvComplainReason3'", ImageView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complain_reason4, "field 'mIvComplainReason4' and method 'onViewClicked'");
    target.mIvComplainReason4 = Utils.castView(view, R.id.iv_complain_reason4, "field 'mIvComplainReason4'", ImageView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complain, "field 'mTvComplain' and method 'onViewClicked'");
    target.mTvComplain = Utils.castView(view, R.id.tv_complain, "field 'mTvComplain'", TextView.class);
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Marked so that any overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvComplainReason1 = null;
    target.mIvComplainReason2 = null;
    target.mIvComplainReason3 = null;
    target.mIvComplainReason4 = null;
    target.mTvComplain = null;

    // Removing each listener drops its reference to the activity, so the views no longer reach it
    // after unbinding.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
  }
}
