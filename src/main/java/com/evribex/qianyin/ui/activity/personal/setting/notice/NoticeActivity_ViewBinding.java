/*
 * Wires NoticeActivity to its layout. The constructor looks up each required view by id, casts it
 * into the matching activity field, and gives each of the eight clickable ids a debouncing
 * listener that forwards to onViewClicked. Those clickable views are also kept in this object so
 * unbind can detach their listeners. unbind clears the activity's fields and the listeners and may
 * run only once.
 */
package com.evribex.qianyin.ui.activity.personal.setting.notice;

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

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks that the bindings are gone.
   */
  private NoticeActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove it
   * without looking the id up again.
   */
  private View leftBackView;

  private View msgSwitchView;

  private View friendMsgSwitchView;

  private View sponsorMsgSwitchView;

  private View scheduleSwitchView;

  private View systemMsgSwitchView;

  private View pushSwitchView;

  private View clearCacheView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    // view is reused for each lookup. findRequiredView throws an IllegalStateException naming the
    // field and the method if an id is absent, and castView throws if the view has another type.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackView = view;
    // The debouncing listener ignores further clicks until the re-enable step it posts after a
    // click has run, so a fast double tap does not toggle a switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title and cache labels are only stored in fields and get no listener.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg_switch, "field 'mIvMsgSwitch' and method 'onViewClicked'");
    target.mIvMsgSwitch = Utils.castView(view, R.id.iv_msg_switch, "field 'mIvMsgSwitch'", ImageView.class);
    msgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend_msg_switch, "field 'mIvFriendMsgSwitch' and method 'onViewClicked'");
    target.mIvFriendMsgSwitch = Utils.castView(view, R.id.iv_friend_msg_switch, "field 'mIvFriendMsgSwitch'", ImageView.class);
    friendMsgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sponsor_msg_switch, "field 'mIvSponsorMsgSwitch' and method 'onViewClicked'");
    target.mIvSponsorMsgSwitch = Utils.castView(view, R.id.iv_sponsor_msg_switch, "field 'mIvSponsorMsgSwitch'", ImageView.class);
    sponsorMsgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_schedule_switch, "field 'mIvScheduleSwitch' and method 'onViewClicked'");
    target.mIvScheduleSwitch = Utils.castView(view, R.id.iv_schedule_switch, "field 'mIvScheduleSwitch'", ImageView.class);
    scheduleSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_system_msg_switch, "field 'mIvSystemMsgSwitch' and method 'onViewClicked'");
    target.mIvSystemMsgSwitch = Utils.castView(view, R.id.iv_system_msg_switch, "field 'mIvSystemMsgSwitch'", ImageView.class);
    systemMsgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_switch, "field 'mIvPushSwitch' and method 'onViewClicked'");
    target.mIvPushSwitch = Utils.castView(view, R.id.iv_push_switch, "field 'mIvPushSwitch'", ImageView.class);
    pushSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'mLlClearCache' and method 'onViewClicked'");
    target.mLlClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Checked first, so a second unbind fails at once instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local before the field is cleared, so the lines below can still reach
    // the activity.
    this.target = null;

    // Drops the activity's references to its views.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvMsgSwitch = null;
    target.mIvFriendMsgSwitch = null;
    target.mIvSponsorMsgSwitch = null;
    target.mIvScheduleSwitch = null;
    target.mIvSystemMsgSwitch = null;
    target.mIvPushSwitch = null;
    target.mTvCache = null;
    target.mLlClearCache = null;

    // Each listener must be removed because the anonymous listeners capture target. Left in place,
    // they would keep the activity reachable from its views.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    msgSwitchView.setOnClickListener(null);
    msgSwitchView = null;
    friendMsgSwitchView.setOnClickListener(null);
    friendMsgSwitchView = null;
    sponsorMsgSwitchView.setOnClickListener(null);
    sponsorMsgSwitchView = null;
    scheduleSwitchView.setOnClickListener(null);
    scheduleSwitchView = null;
    systemMsgSwitchView.setOnClickListener(null);
    systemMsgSwitchView = null;
    pushSwitchView.setOnClickListener(null);
    pushSwitchView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
