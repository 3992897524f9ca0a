/*
 * Links TimerFragment's three view fields to views inside a given root and later clears them. The
 * constructor looks each id up as a required view of the expected type. unbind nulls those fields
 * and its own target, so a second call throws IllegalStateException.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.timer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.times.adapter.MyViewGroup;

public class TimerFragment_ViewBinding implements Unbinder {
  private TimerFragment target;

  @UiThread
  public TimerFragment_ViewBinding(TimerFragment target, View source) {
    this.target = target;

    // The quoted text names the field in ButterKnife's error when the id is missing from the root
    // or the view has another type.
    target.mIvUserTimes = Utils.findRequiredViewAsType(source, R.id.iv_user_times, "field 'mIvUserTimes'", ImageView.class);
    target.mLlNoPermission = Utils.findRequiredViewAsType(source, R.id.ll_no_permission, "field 'mLlNoPermission'", LinearLayout.class);
    target.mDragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", MyViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserTimes = null;
    target.mLlNoPermission = null;
    target.mDragContainer = null;
  }
}
