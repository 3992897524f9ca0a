/*
 * Binds FriendSettingActivity's fields to views in its layout and routes clicks on six views to
 * onViewClicked. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the activity. The clickable views are also kept in this object so that unbind
 * can detach their listeners. unbind then clears every bound field and listener, and it may be
 * called only once per binding.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.friend_set;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private FriendSettingActivity target;

  /**
   * These fields hold the clickable views so that unbind can remove their listeners.
   * deleteFriendView has no matching field on the activity and is held only here.
   */
  private View leftBackView;

  private View userPortraitView;

  private View setStarFriendView;

  private View avoidSeeMeView;

  private View notSeeHisView;

  private View deleteFriendView;

  @UiThread
  public FriendSettingActivity_ViewBinding(FriendSettingActivity target) {
    // Uses the window's decor view as the search root, so every view must already be inflated into
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSettingActivity_ViewBinding(final FriendSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description in its message, when
    // the id is missing. castView throws when the view's class does not match the field's type.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackView = view;
    // DebouncingOnClickListener drops clicks that arrive, across all such listeners, before its
    // posted re-enable runs, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bindings without a listener use findRequiredViewAsType, which finds and casts the view in
    // one step.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onViewClicked'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    userPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mIvUserSex'", ImageView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    target.mIvSetStarFriend = Utils.findRequiredViewAsType(source, R.id.iv_set_star_friend, "field 'mIvSetStarFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_star_friend, "field 'mLlSetStarFriend' and method 'onViewClicked'");
    target.mLlSetStarFriend = Utils.castView(view, R.id.ll_set_star_friend, "field 'mLlSetStarFriend'", LinearLayout.class);
    setStarFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAvoidSeeMe = Utils.findRequiredViewAsType(source, R.id.iv_avoid_see_me, "field 'mIvAvoidSeeMe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_avoid_see_me, "field 'mLlAvoidSeeMe' and method 'onViewClicked'");
    target.mLlAvoidSeeMe = Utils.castView(view, R.id.ll_avoid_see_me, "field 'mLlAvoidSeeMe'", LinearLayout.class);
    avoidSeeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvNoSeeHis = Utils.findRequiredViewAsType(source, R.id.iv_no_see_his, "field 'mIvNoSeeHis'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_see_his, "field 'mLlNotSeeHis' and method 'onViewClicked'");
    target.mLlNotSeeHis = Utils.castView(view, R.id.ll_not_see_his, "field 'mLlNotSeeHis'", LinearLayout.class);
    notSeeHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvIsSigner = Utils.findRequiredViewAsType(source, R.id.iv_is_signer, "field 'mIvIsSigner'", ImageView.class);
    target.mIvStarFriend = Utils.findRequiredViewAsType(source, R.id.iv_star_friend, "field 'mIvStarFriend'", ImageView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    // This view is bound only for its click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_delete_friend, "method 'onViewClicked'");
    deleteFriendView = view;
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
    FriendSettingActivity target = this.target;
    // A second unbind throws here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mIvUserSex = null;
    target.mTvUserSignature = null;
    target.mIvSetStarFriend = null;
    target.mLlSetStarFriend = null;
    target.mIvAvoidSeeMe = null;
    target.mLlAvoidSeeMe = null;
    target.mIvNoSeeHis = null;
    target.mLlNotSeeHis = null;
    target.mIvIsSigner = null;
    target.mIvStarFriend = null;
    target.mTvFansCount = null;

    // Listeners are removed after the activity's fields are nulled. Each clickable view stays
    // reachable through the field here until its listener is removed and the field is set to null.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    userPortraitView.setOnClickListener(null);
    userPortraitView = null;
    setStarFriendView.setOnClickListener(null);
    setStarFriendView = null;
    avoidSeeMeView.setOnClickListener(null);
    avoidSeeMeView = null;
    notSeeHisView.setOnClickListener(null);
    notSeeHisView = null;
    deleteFriendView.setOnClickListener(null);
    deleteFriendView = null;
  }
}
