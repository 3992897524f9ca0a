/*
 * Connects GuideSevenStepActivity's fields to views in its layout and routes next-step clicks to
 * onViewClicked; unbind reverses both. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root. Every lookup is required, so a
 * missing view or a wrong type stops binding with an exception that names the field.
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

public class GuideSevenStepActivity_ViewBinding implements Unbinder {
  private GuideSevenStepActivity target;

  private View view2131296385;

  @UiThread
  public GuideSevenStepActivity_ViewBinding(GuideSevenStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideSevenStepActivity_ViewBinding(final GuideSevenStepActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", LinearLayout.class);
    // Keeps the clicked view so unbind can remove its listener after the target's fields are
    // cleared.
    view2131296385 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHandelHand = Utils.findRequiredViewAsType(source, R.id.iv_handel_hand, "field 'mIvHandelHand'", ImageView.class);
    target.mIvContentType = Utils.findRequiredViewAsType(source, R.id.iv_content_type, "field 'mIvContentType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideSevenStepActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNextStep = null;
    target.mIvHandelHand = null;
    target.mIvContentType = null;

    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
