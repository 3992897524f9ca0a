/*
 * Butter Knife binding for SubBaseFragment. The constructor looks up the four required views in
 * the inflated layout, stores them in the fragment's fields and wires the retry text to
 * onViewClicked; unbind clears those fields and the listener.
 */
package com.evribex.qianyin.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class SubBaseFragment_ViewBinding implements Unbinder {
  private SubBaseFragment target;

  private View retryView;

  @UiThread
  public SubBaseFragment_ViewBinding(final SubBaseFragment subBaseFragment, View source) {
    this.target = subBaseFragment;

    // The required lookups throw IllegalStateException naming the field when the id is missing
    // from source. The typed variant and castView also throw when the view has a different type.
    subBaseFragment.mBaseProgressBar = Utils.findRequiredViewAsType(source, R.id.base_progress_bar, "field 'mBaseProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onViewClicked'");
    subBaseFragment.mTvRetry = Utils.castView(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
    retryView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        subBaseFragment.onViewClicked();
      }
    });
    subBaseFragment.mLlLoadError = Utils.findRequiredViewAsType(source, R.id.ll_load_error, "field 'mLlLoadError'", LinearLayout.class);
    subBaseFragment.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubBaseFragment subBaseFragment = this.target;
    // A second unbind throws because the first one nulls target.
    if (subBaseFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    subBaseFragment.mBaseProgressBar = null;
    subBaseFragment.mTvRetry = null;
    subBaseFragment.mLlLoadError = null;
    subBaseFragment.mFlContent = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
