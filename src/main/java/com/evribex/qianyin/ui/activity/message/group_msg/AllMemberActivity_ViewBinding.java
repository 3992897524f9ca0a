/*
 * Looks up AllMemberActivity's back button, title text and member grid under a layout root and
 * stores them in the activity's fields. It also routes back-button clicks to onViewClicked, and
 * unbind clears all of this again.
 */
package com.evribex.qianyin.ui.activity.message.group_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class AllMemberActivity_ViewBinding implements Unbinder {
  private AllMemberActivity target;

  private View llLeftBackView;

  @UiThread
  public AllMemberActivity_ViewBinding(AllMemberActivity target) {
    // With only the activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMemberActivity_ViewBinding(final AllMemberActivity target, View source) {
    this.target = target;

    View view;
    // The back button is required: if no view with that id is under source, the lookup throws and
    // binding stops. The string only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // DebouncingOnClickListener drops taps that follow each other too closely, so repeated quick
    // taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRvAllMemberView = Utils.findRequiredViewAsType(source, R.id.rv_all_member_view, "field 'mRvAllMemberView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMemberActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRvAllMemberView = null;

    // The listener is detached through the kept llLeftBackView, because the activity's field was
    // already nulled above.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
  }
}
