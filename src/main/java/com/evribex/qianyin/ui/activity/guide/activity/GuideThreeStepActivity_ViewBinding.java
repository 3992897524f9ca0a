/*
 * Looks up six views of the third guide screen by resource ID, stores them in the matching fields
 * of a GuideThreeStepActivity, and clears those fields again on unbind. Every lookup is required,
 * so the constructor must run after the activity's layout is in place. Each binding can be unbound
 * once.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class GuideThreeStepActivity_ViewBinding implements Unbinder {
  private GuideThreeStepActivity target;

  @UiThread
  public GuideThreeStepActivity_ViewBinding(GuideThreeStepActivity target) {
    // Uses the window's decor view as the search root, so every ID below must exist somewhere in
    // the activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideThreeStepActivity_ViewBinding(GuideThreeStepActivity target, View source) {
    this.target = target;

    target.mIvMoveArea = Utils.findRequiredViewAsType(source, R.id.iv_move_area, "field 'mIvMoveArea'", ImageView.class);
    target.mIvGuideMoveView = Utils.findRequiredViewAsType(source, R.id.iv_guide_move_view, "field 'mIvGuideMoveView'", ImageView.class);
    target.mIvGuideMoveTago = Utils.findRequiredViewAsType(source, R.id.iv_guide_move_tago, "field 'mIvGuideMoveTago'", ImageView.class);
    target.mFlMoveParent = Utils.findRequiredViewAsType(source, R.id.fl_move_parent, "field 'mFlMoveParent'", FrameLayout.class);
    target.mLlAreaStroke = Utils.findRequiredViewAsType(source, R.id.ll_area_stroke, "field 'mLlAreaStroke'", LinearLayout.class);
    target.mLlAreaMongolia = Utils.findRequiredViewAsType(source, R.id.ll_area_mongolia, "field 'mLlAreaMongolia'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideThreeStepActivity target = this.target;
    // A second unbind throws here instead of quietly clearing the fields again. The reference is
    // dropped before the fields are cleared, so the binding no longer holds the activity
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMoveArea = null;
    target.mIvGuideMoveView = null;
    target.mIvGuideMoveTago = null;
    target.mFlMoveParent = null;
    target.mLlAreaStroke = null;
    target.mLlAreaMongolia = null;
  }
}
