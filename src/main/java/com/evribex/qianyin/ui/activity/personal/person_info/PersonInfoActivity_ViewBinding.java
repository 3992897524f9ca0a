/*
 * ButterKnife binding for PersonInfoActivity. Its two-argument constructor looks up every bound
 * view under a root view, assigns it to the activity's field with a type check, and attaches
 * debounced click listeners that forward to onViewClicked. unbind reverses all of this. The
 * binding keeps its own references to the eight clickable views, so it can detach their listeners
 * after the activity's fields have been cleared. Construct it only after the layout is in place,
 * and call unbind exactly once.
 */
package com.evribex.qianyin.ui.activity.personal.person_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the header, tab and action views of PersonInfoActivity and wires its eight clicks
 * to onViewClicked.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PersonInfoActivity target;

  /**
   * The eight view fields hold the clickable views apart from the activity's fields. unbind nulls
   * the activity's fields first and still needs these to remove the listeners.
   */
  private View viewIvUserPortrait;

  private View viewLlChatLayout;

  private View viewIvPersonBg;

  private View viewLlLeftBack;

  private View viewLlClose;

  private View viewTvEditInfo;

  private View viewLlRightHandle;

  private View viewLlFriendSetting;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Binds against the window's decor view, so the activity's content must already be inflated;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first and then cast, so one lookup
    // serves both the field and the listener.
    View view;
    // Throws IllegalStateException naming the field when the id is absent from the layout, or when
    // the view found is not an ImageView.
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    // The description names both the field and the method, so a missing-view error says which
    // binding needs the view.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's posted
    // re-enable has run. A fast double tap on back therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same method, and the view passed in is
        // the only thing that tells the eight sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'onViewClicked'");
    target.mLlClose = Utils.castView(view, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
    viewLlClose = view;
    // The debounce flag is shared by all such listeners. Tapping close right after back, before
    // the next frame, also drops the second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    // Cast to RelativeLayout, unlike the two LinearLayout buttons above. If the layout uses
    // another type for this id, binding fails at runtime.
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    viewLlRightHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'mToolbarView'", Toolbar.class);
    target.mCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onViewClicked'");
    // Needs the layout to declare this id as a CircleImageView from the hdodenhof library; a plain
    // ImageView would fail the cast.
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    viewIvUserPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mIvUserSex'", ImageView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    target.mIvIsSigner = Utils.findRequiredViewAsType(source, R.id.iv_is_signer, "field 'mIvIsSigner'", ImageView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_friend_setting, "field 'mLlFriendSetting' and method 'onViewClicked'");
    target.mLlFriendSetting = Utils.castView(view, R.id.ll_friend_setting, "field 'mLlFriendSetting'", LinearLayout.class);
    viewLlFriendSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvStarFriend = Utils.findRequiredViewAsType(source, R.id.iv_star_friend, "field 'mIvStarFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'mTvEditInfo' and method 'onViewClicked'");
    target.mTvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'mTvEditInfo'", TextView.class);
    viewTvEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat_layout, "field 'mLlChatLayout' and method 'onViewClicked'");
    target.mLlChatLayout = Utils.castView(view, R.id.ll_chat_layout, "field 'mLlChatLayout'", LinearLayout.class);
    viewLlChatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; among the chat views only ll_chat_layout receives clicks.
    target.mBtnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'mBtnChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_bg, "field 'mIvPersonBg' and method 'onViewClicked'");
    target.mIvPersonBg = Utils.castView(view, R.id.iv_person_bg, "field 'mIvPersonBg'", ImageView.class);
    viewIvPersonBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvIsSignerTitle = Utils.findRequiredViewAsType(source, R.id.iv_is_signer_title, "field 'mIvIsSignerTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected if the activity outlives its
    // layout. Any later use of a field then fails at once with a NullPointerException.
    target.mIvLeftBack = null;
    target.mLlLeftBack = null;
    target.mLlClose = null;
    target.mTvCenterTitle = null;
    target.mIvRightImage = null;
    target.mLlRightHandle = null;
    target.mToolbarView = null;
    target.mCollapsingLayout = null;
    target.mAppBarLayout = null;
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mIvUserSex = null;
    target.mTvUserSignature = null;
    target.mIvIsSigner = null;
    target.mTvFansCount = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLlFriendSetting = null;
    target.mIvStarFriend = null;
    target.mTvEditInfo = null;
    target.mLlChatLayout = null;
    target.mBtnChat = null;
    target.mIvPersonBg = null;
    target.mIvIsSignerTitle = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable from them. Each one is removed before its reference is dropped.
    viewIvUserPortrait.setOnClickListener(null);
    viewIvUserPortrait = null;
    viewLlChatLayout.setOnClickListener(null);
    viewLlChatLayout = null;
    viewIvPersonBg.setOnClickListener(null);
    viewIvPersonBg = null;
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    viewTvEditInfo.setOnClickListener(null);
    viewTvEditInfo = null;
    viewLlRightHandle.setOnClickListener(null);
    viewLlRightHandle = null;
    viewLlFriendSetting.setOnClickListener(null);
    viewLlFriendSetting = null;
  }
}
