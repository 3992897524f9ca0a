/*
 * Binds the FriendsPermissionActivity views marked @BindView by looking up each id under a root
 * view, and sends clicks on the back row to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and the click listener and works
 * once; a second call throws IllegalStateException.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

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

public class FriendsPermissionActivity_ViewBinding implements Unbinder {
  private FriendsPermissionActivity target;

  /**
   * Kept so unbind can detach the listener set on the back row.
   */
  private View view7f08014b;

  @UiThread
  public FriendsPermissionActivity_ViewBinding(FriendsPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsPermissionActivity_ViewBinding(final FriendsPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view7f08014b = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPermissionState = Utils.findRequiredViewAsType(source, R.id.tv_permission_state, "field 'mTvPermissionState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRecyclerView = null;
    target.mTvPermissionState = null;

    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
  }
}
