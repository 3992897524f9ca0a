/*
 * Connects UserSystemMsgActivity to its layout. The constructor finds each required view in the
 * source view, casts it and stores it in the activity's fields, and gives the back and clear
 * containers debouncing click listeners that both call onViewClicked. unbind reverses this once by
 * nulling the fields and detaching those listeners; a second call throws.
 */
package com.evribex.qianyin.ui.activity.label_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class UserSystemMsgActivity_ViewBinding implements Unbinder {
  private UserSystemMsgActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view7f080054;

  private View view7f0800e1;

  @UiThread
  public UserSystemMsgActivity_ViewBinding(UserSystemMsgActivity target) {
    // Using the window's decor view as the source lets any id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSystemMsgActivity_ViewBinding(final UserSystemMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with a message naming both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view7f080054 = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSystemMsgView = Utils.findRequiredViewAsType(source, R.id.rv_system_msg_view, "field 'mRvSystemMsgView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSystemMsgActivity target = this.target;
    // Clearing target before anything else makes unbind one-shot and turns a repeat call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvRightText = null;
    target.mLlRightHandle = null;
    target.mRvSystemMsgView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click handlers.
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
  }
}
