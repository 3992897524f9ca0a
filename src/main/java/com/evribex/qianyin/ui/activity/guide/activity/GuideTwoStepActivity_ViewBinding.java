/*
 * Binds the register button and hand image of GuideTwoStepActivity and routes clicks on the button
 * to the activity's onViewClicked. The button view is kept in its own field so unbind can detach
 * its listener after the activity's fields are cleared.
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

public class GuideTwoStepActivity_ViewBinding implements Unbinder {
  private GuideTwoStepActivity target;

  private View btnClickRegisterView;

  @UiThread
  public GuideTwoStepActivity_ViewBinding(GuideTwoStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideTwoStepActivity_ViewBinding(final GuideTwoStepActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the field and the click target, and the description names both
    // so a missing-view error mentions each.
    view = Utils.findRequiredView(source, R.id.btn_click_register, "field 'mBtnClickRegister' and method 'onViewClicked'");
    target.mBtnClickRegister = Utils.castView(view, R.id.btn_click_register, "field 'mBtnClickRegister'", LinearLayout.class);
    btnClickRegisterView = view;
    // DebouncingOnClickListener ignores further clicks until the current click's posted re-enable
    // runs, so a quick double tap submits the step once.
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
    GuideTwoStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClickRegister = null;
    target.mIvHandelHand = null;

    // Removing the listener drops the anonymous listener's reference back to the activity.
    btnClickRegisterView.setOnClickListener(null);
    btnClickRegisterView = null;
  }
}
