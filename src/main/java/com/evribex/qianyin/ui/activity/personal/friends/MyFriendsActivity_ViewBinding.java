/*
 * Binds MyFriendsActivity's annotated view fields and its back-button click handler to views found
 * under a source view, and unbind undoes that. The one-argument constructor uses the window's
 * decor view as the source, so the activity's content must be set first. Each lookup is required:
 * a missing id or a wrong view type makes the binding fail rather than leave the field null.
 */
package com.evribex.qianyin.ui.activity.personal.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.ContactIndexSlideBar;

public class MyFriendsActivity_ViewBinding implements Unbinder {
  private MyFriendsActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view2131296898;

  @UiThread
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked, and finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_friends_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvIndexFloat = Utils.findRequiredViewAsType(source, R.id.tv_contact_index_float, "field 'mTvIndexFloat'", TextView.class);
    target.mIndexSlideBar = Utils.findRequiredViewAsType(source, R.id.index_slide_bar, "field 'mIndexSlideBar'", ContactIndexSlideBar.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendsActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRecyclerView = null;
    target.mTvIndexFloat = null;
    target.mIndexSlideBar = null;
    target.mLayoutNoData = null;

    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
