/*
 * ButterKnife binding for AppGuideActivity. The constructor finds the ViewPager and the TextView
 * by id under a source view, writes them into the activity's fields, and attaches a debounced
 * click listener that forwards to onViewClicked. unbind undoes all of this once and throws if it
 * is called again.
 */
package com.evribex.qianyin.ui.activity.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

/**
 * Binds the intro pager and the enter button, whose clicks go to onViewClicked.
 */
public class AppGuideActivity_ViewBinding implements Unbinder {
  private AppGuideActivity target;

  private View enterAppView;

  @UiThread
  public AppGuideActivity_ViewBinding(AppGuideActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppGuideActivity_ViewBinding(final AppGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mVpAppGuide = Utils.findRequiredViewAsType(source, R.id.vp_app_guide, "field 'mVpAppGuide'", ViewPager.class);
    // The raw View is kept apart from the cast field so unbind can detach the listener without
    // reading the activity's field.
    view = Utils.findRequiredView(source, R.id.btn_enter_app, "field 'mBtnEnterApp' and method 'onViewClicked'");
    target.mBtnEnterApp = Utils.castView(view, R.id.btn_enter_app, "field 'mBtnEnterApp'", TextView.class);
    enterAppView = view;
    // The debouncing base class drops a click that arrives while an earlier one is still being
    // handled, so a double tap on the enter button reaches onViewClicked once.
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
    AppGuideActivity target = this.target;
    // target doubles as the bound flag: null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpAppGuide = null;
    target.mBtnEnterApp = null;

    // Clearing the listener drops the anonymous class's hold on the activity it captured.
    enterAppView.setOnClickListener(null);
    enterAppView = null;
  }
}
