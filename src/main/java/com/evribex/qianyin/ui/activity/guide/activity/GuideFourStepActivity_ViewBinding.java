/*
 * Connects GuideFourStepActivity's button and hand fields to views under a root view and routes
 * button taps to onViewClicked. unbind undoes both and may run only once. The button is kept in
 * its own field so that unbind can remove its listener.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class GuideFourStepActivity_ViewBinding implements Unbinder {
  private GuideFourStepActivity target;

  /**
   * Holds the next-step button until unbind, which detaches its listener and sets this to null.
   */
  private View view2131296385;

  @UiThread
  public GuideFourStepActivity_ViewBinding(GuideFourStepActivity target) {
    // Searches from the window's decor view, so both views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideFourStepActivity_ViewBinding(final GuideFourStepActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field and method if no view has this id.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    // castView throws unless the view with this id is a LinearLayout.
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", LinearLayout.class);
    view2131296385 = view;
    // The debouncing listener ignores taps that arrive before clicks are re-enabled, so a quick
    // burst normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHandelHand = Utils.findRequiredViewAsType(source, R.id.iv_handel_hand, "field 'mIvHandelHand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFourStepActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNextStep = null;
    target.mIvHandelHand = null;

    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
