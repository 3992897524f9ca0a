/*
 * Connects MainActivity's layout to its fields. The constructor finds each required view under the
 * given root and stores it in the activity. It also keeps the login button and publish row, so
 * their click listeners can be removed later. unbind may run only once after binding; it nulls the
 * activity fields and detaches both listeners.
 */
package com.evribex.qianyin.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

/**
 * Binds the tab bar, containers and login/publish views of MainActivity and wires the two clicks
 * to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewBtnLoginAtRight;

  private View viewLlPublish;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mLlNoNetHeader = Utils.findRequiredViewAsType(source, R.id.ll_no_net_header, "field 'mLlNoNetHeader'", LinearLayout.class);
    target.mRlParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_parent_layout, "field 'mRlParentLayout'", RelativeLayout.class);
    target.mFlMainContainer = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'mFlMainContainer'", FrameLayout.class);
    target.mFlNotLoginLayout = Utils.findRequiredViewAsType(source, R.id.fl_not_login_layout, "field 'mFlNotLoginLayout'", FrameLayout.class);
    // Looked up as a plain View first because it gets both a field and a click listener; the
    // description string names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_login_at_right, "field 'mBtnLoginAtRight' and method 'onViewClicked'");
    target.mBtnLoginAtRight = Utils.castView(view, R.id.btn_login_at_right, "field 'mBtnLoginAtRight'", TextView.class);
    viewBtnLoginAtRight = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish, "field 'mLlPublish' and method 'onViewClicked'");
    target.mLlPublish = Utils.castView(view, R.id.ll_publish, "field 'mLlPublish'", LinearLayout.class);
    viewLlPublish = view;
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
    MainActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mLlNoNetHeader = null;
    target.mRlParentLayout = null;
    target.mFlMainContainer = null;
    target.mFlNotLoginLayout = null;
    target.mBtnLoginAtRight = null;
    target.mLlPublish = null;

    // Listeners are removed from the kept views so the views stop referring to the activity
    // through the anonymous listener classes.
    viewBtnLoginAtRight.setOnClickListener(null);
    viewBtnLoginAtRight = null;
    viewLlPublish.setOnClickListener(null);
    viewLlPublish = null;
  }
}
