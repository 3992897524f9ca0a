/*
 * Binds TestResultActivity's annotated fields to views looked up under a root view, and wires the
 * back container's click to onViewClicked. The constructor performs every lookup. It keeps the
 * clickable view so that unbind can remove its listener. Unbind also nulls every bound field. It
 * may run only once: a second call throws.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_result;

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

public class TestResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings have already been released.
   */
  private TestResultActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View viewLlLeftBack;

  @UiThread
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    // A single lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables. This stops
    // a fast double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvTestResult = Utils.findRequiredViewAsType(source, R.id.tv_test_result, "field 'mTvTestResult'", TextView.class);
    target.mTvTestResultState = Utils.findRequiredViewAsType(source, R.id.tv_test_result_state, "field 'mTvTestResultState'", TextView.class);
    target.mLlTestResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_test_result_layout, "field 'mLlTestResultLayout'", LinearLayout.class);
    // Declared as a plain View, so it needs no cast check.
    target.mViewNoTestResult = Utils.findRequiredView(source, R.id.view_no_test_result, "field 'mViewNoTestResult'");
    target.mIvTestImage = Utils.findRequiredViewAsType(source, R.id.iv_test_image, "field 'mIvTestImage'", ImageView.class);
    target.mTvTestTitle = Utils.findRequiredViewAsType(source, R.id.tv_test_title, "field 'mTvTestTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultActivity target = this.target;
    // Prevents a double unbind and marks this binding as spent before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftBack = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvTestResult = null;
    target.mTvTestResultState = null;
    target.mLlTestResultLayout = null;
    target.mViewNoTestResult = null;
    target.mIvTestImage = null;
    target.mTvTestTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
  }
}
