/*
 * Connects SetMomentsPowerActivity's layout to its fields and click handler. The constructor looks
 * up each view by id, fails if one is missing or has the wrong type, and stores it in the
 * activity's field. For the three clickable rows it also keeps its own reference and sets a
 * debouncing listener that calls onViewClicked. unbind undoes all of this once, and a second call
 * throws.
 */
package com.evribex.qianyin.ui.activity.moments.permission;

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

public class SetMomentsPowerActivity_ViewBinding implements Unbinder {
  private SetMomentsPowerActivity target;

  private View leftBackView;

  private View avoidSeeMeView;

  private View notSeeHisView;

  @UiThread
  public SetMomentsPowerActivity_ViewBinding(SetMomentsPowerActivity target) {
    // Searches the window's decor view, so any view in the activity's whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMomentsPowerActivity_ViewBinding(final SetMomentsPowerActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only shows up in the exception raised when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    // Its own reference lets unbind remove the listener after the activity's fields are cleared.
    leftBackView = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvAvoidSeeMe = Utils.findRequiredViewAsType(source, R.id.iv_avoid_see_me, "field 'mIvAvoidSeeMe'", ImageView.class);
    // Same lookup, cast and listener setup as the back row, for the avoid-see-me row.
    view = Utils.findRequiredView(source, R.id.ll_avoid_see_me, "field 'mLlAvoidSeeMe' and method 'onViewClicked'");
    target.mLlAvoidSeeMe = Utils.castView(view, R.id.ll_avoid_see_me, "field 'mLlAvoidSeeMe'", LinearLayout.class);
    avoidSeeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvNoSeeHis = Utils.findRequiredViewAsType(source, R.id.iv_no_see_his, "field 'mIvNoSeeHis'", ImageView.class);
    // Same pattern again for the not-see-his row. All three rows share onViewClicked, which tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_not_see_his, "field 'mLlNotSeeHis' and method 'onViewClicked'");
    target.mLlNotSeeHis = Utils.castView(view, R.id.ll_not_see_his, "field 'mLlNotSeeHis'", LinearLayout.class);
    notSeeHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMomentsPowerActivity target = this.target;
    // Clearing target below is what makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is taken out first, so the binding no longer holds the activity.
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvAvoidSeeMe = null;
    target.mLlAvoidSeeMe = null;
    target.mIvNoSeeHis = null;
    target.mLlNotSeeHis = null;

    // Removing each listener drops its hold on the activity through target before the reference
    // itself is cleared.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    avoidSeeMeView.setOnClickListener(null);
    avoidSeeMeView = null;
    notSeeHisView.setOnClickListener(null);
    notSeeHisView = null;
  }
}
