/*
 * Binds LocationActivity's views from a root view. The one-argument constructor uses the window's
 * decor view; the other looks up each required id, casts it and stores it in the activity's field.
 * The back button and the hide-location text also get debouncing click listeners that forward to
 * onViewClicked, and their views are kept so unbind can remove those listeners. unbind works once,
 * clearing the fields and listeners so the activity is no longer referenced.
 */
package com.evribex.qianyin.ui.activity.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

/**
 * Binds the views of LocationActivity's layout into its fields and routes its clicks to onViewClicked.
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;
  private View llLeftBackView;
  private View tvNotShowLocationView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a quick double
    // tap on back finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mEtSearchAddress = Utils.findRequiredViewAsType(source, R.id.et_search_address, "field 'mEtSearchAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_not_show_location, "field 'mTvNotShowLocation' and method 'onViewClicked'");
    target.mTvNotShowLocation = Utils.castView(view, R.id.tv_not_show_location, "field 'mTvNotShowLocation'", TextView.class);
    tvNotShowLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mEtSearchAddress = null;
    target.mTvNotShowLocation = null;
    target.mRecyclerView = null;

    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    tvNotShowLocationView.setOnClickListener(null);
    tvNotShowLocationView = null;
  }
}
