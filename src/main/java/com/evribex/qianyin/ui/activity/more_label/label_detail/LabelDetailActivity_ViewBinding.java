/*
 * Binds the LabelDetailActivity layout's views to the activity's fields and routes clicks on ten
 * of them to one handler, target.onViewClicked. The constructor looks up each view by resource id
 * in a source view tree, checks its type, and stores it on the activity. Clickable views also get
 * a debouncing click listener and are kept in this object's own fields. unbind undoes all of this
 * and may run only once per binding: it nulls every activity field the constructor set, then
 * detaches and drops each listener.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class LabelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Set to null by unbind, and that null is how a second unbind call is
   * detected.
   */
  private LabelDetailActivity target;

  /**
   * This field and the nine below keep each clickable view so unbind can remove its listener after
   * the matching activity field has been cleared.
   */
  private View mLlLeftBackView;

  private View mLlRightHandleOneView;

  private View mLlRightHandleTwoView;

  private View mLlRewardCreditView;

  private View mTvSelectTagoView;

  private View mTvSelectDressView;

  private View mBtnAuthInfoView;

  private View mIvAuthAvatarView;

  private View mTvTagoPeriodTimeView;

  private View mLlBottomButtonHandleView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the lookups below fail.
   */
  @UiThread
  public LabelDetailActivity_ViewBinding(LabelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id makes the library throw IllegalStateException, naming
   * the field in the quoted description. A view of the wrong class fails in castView or
   * findRequiredViewAsType, so binding stops at the first bad view.
   */
  @UiThread
  public LabelDetailActivity_ViewBinding(final LabelDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookup first, because the view is needed twice: cast into the field, and kept untyped
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    mLlLeftBackView = view;
    // The listener holds the final target captured from the constructor, not this.target, so
    // clicks still reach the activity's handler as long as the listener stays attached. Rapid
    // repeat clicks are filtered by DebouncingOnClickListener before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten clickable views call this same method with the clicked view, so the activity has
        // to tell them apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that only need a typed field use the combined find-and-cast call and keep no extra
    // reference, because there is no listener to remove later.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvRightImageOne = Utils.findRequiredViewAsType(source, R.id.iv_right_image_one, "field 'mIvRightImageOne'", ImageView.class);
    // The right-hand handle is bound as a RelativeLayout, unlike the LinearLayout back button. If
    // the layout file changes the container type, this cast throws.
    view = Utils.findRequiredView(source, R.id.ll_right_handle_one, "field 'mLlRightHandleOne' and method 'onViewClicked'");
    target.mLlRightHandleOne = Utils.castView(view, R.id.ll_right_handle_one, "field 'mLlRightHandleOne'", RelativeLayout.class);
    mLlRightHandleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvRightImageTwo = Utils.findRequiredViewAsType(source, R.id.iv_right_image_two, "field 'mIvRightImageTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle_two, "field 'mLlRightHandleTwo' and method 'onViewClicked'");
    target.mLlRightHandleTwo = Utils.castView(view, R.id.ll_right_handle_two, "field 'mLlRightHandleTwo'", RelativeLayout.class);
    mLlRightHandleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvLabelSentence = Utils.findRequiredViewAsType(source, R.id.tv_label_sentence, "field 'mTvLabelSentence'", TextView.class);
    target.mRvGetConditionView = Utils.findRequiredViewAsType(source, R.id.rv_get_condition_view, "field 'mRvGetConditionView'", RecyclerView.class);
    target.mRvLabelAwardView = Utils.findRequiredViewAsType(source, R.id.rv_label_award_view, "field 'mRvLabelAwardView'", RecyclerView.class);
    target.mLlLabelGrade = Utils.findRequiredViewAsType(source, R.id.ll_label_grade, "field 'mLlLabelGrade'", LinearLayout.class);
    target.mRvAchievementSystem = Utils.findRequiredViewAsType(source, R.id.rv_achievement_system, "field 'mRvAchievementSystem'", RecyclerView.class);
    target.mLlResultSystem = Utils.findRequiredViewAsType(source, R.id.ll_result_system, "field 'mLlResultSystem'", LinearLayout.class);
    target.mFlLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'mFlLabel'", TagFlowLayout.class);
    target.mTvRewardCredits = Utils.findRequiredViewAsType(source, R.id.tv_reward_credits, "field 'mTvRewardCredits'", TextView.class);
    // The reward-credit area is a FrameLayout. It is clickable, while mTvRewardCredits next to it
    // is bound only for display.
    view = Utils.findRequiredView(source, R.id.ll_reward_credit, "field 'mLlRewardCredit' and method 'onViewClicked'");
    target.mLlRewardCredit = Utils.castView(view, R.id.ll_reward_credit, "field 'mLlRewardCredit'", FrameLayout.class);
    mLlRewardCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRvLabelPowerView = Utils.findRequiredViewAsType(source, R.id.rv_label_power_view, "field 'mRvLabelPowerView'", RecyclerView.class);
    target.mTvLabelPower = Utils.findRequiredViewAsType(source, R.id.tv_label_power, "field 'mTvLabelPower'", TextView.class);
    target.mLlLabelConditionLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_condition_layout, "field 'mLlLabelConditionLayout'", LinearLayout.class);
    target.mLlLabelLimitLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_limit_layout, "field 'mLlLabelLimitLayout'", LinearLayout.class);
    target.mLlLabelAwardLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_award_layout, "field 'mLlLabelAwardLayout'", LinearLayout.class);
    // Both select views are plain TextViews acting as buttons and share onViewClicked with the
    // rest.
    view = Utils.findRequiredView(source, R.id.tv_select_tago, "field 'mTvSelectTago' and method 'onViewClicked'");
    target.mTvSelectTago = Utils.castView(view, R.id.tv_select_tago, "field 'mTvSelectTago'", TextView.class);
    mTvSelectTagoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_dress, "field 'mTvSelectDress' and method 'onViewClicked'");
    target.mTvSelectDress = Utils.castView(view, R.id.tv_select_dress, "field 'mTvSelectDress'", TextView.class);
    mTvSelectDressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLlCommonTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_title, "field 'mLlCommonTitle'", LinearLayout.class);
    // The NestedScrollView and ViewPager are bound for the activity's own use. No listener is
    // attached here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_auth_info, "field 'mBtnAuthInfo' and method 'onViewClicked'");
    target.mBtnAuthInfo = Utils.castView(view, R.id.btn_auth_info, "field 'mBtnAuthInfo'", TextView.class);
    mBtnAuthInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The avatar must be a CircleImageView from the de.hdodenhof library. An ordinary ImageView
    // under this id fails the cast.
    view = Utils.findRequiredView(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar' and method 'onViewClicked'");
    target.mIvAuthAvatar = Utils.castView(view, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    mIvAuthAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'mTvAuthName'", TextView.class);
    target.mTvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'mTvAuthType'", TextView.class);
    target.mTvAuthRealName = Utils.findRequiredViewAsType(source, R.id.tv_auth_real_name, "field 'mTvAuthRealName'", TextView.class);
    target.mLlTagoIsOwn = Utils.findRequiredViewAsType(source, R.id.ll_tago_is_own, "field 'mLlTagoIsOwn'", LinearLayout.class);
    // The period-time text is clickable, while the other period and age texts below are
    // display-only.
    view = Utils.findRequiredView(source, R.id.tv_tago_period_time, "field 'mTvTagoPeriodTime' and method 'onViewClicked'");
    target.mTvTagoPeriodTime = Utils.castView(view, R.id.tv_tago_period_time, "field 'mTvTagoPeriodTime'", TextView.class);
    mTvTagoPeriodTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvIsTagoExpired = Utils.findRequiredViewAsType(source, R.id.iv_is_tago_expired, "field 'mIvIsTagoExpired'", ImageView.class);
    target.mTvTagoPeriod = Utils.findRequiredViewAsType(source, R.id.tv_tago_period, "field 'mTvTagoPeriod'", TextView.class);
    target.mTvTagoAge = Utils.findRequiredViewAsType(source, R.id.tv_tago_age, "field 'mTvTagoAge'", TextView.class);
    target.mLlTagoPeriod = Utils.findRequiredViewAsType(source, R.id.ll_tago_period, "field 'mLlTagoPeriod'", LinearLayout.class);
    target.mTvUseAge = Utils.findRequiredViewAsType(source, R.id.tv_use_age, "field 'mTvUseAge'", TextView.class);
    target.mTvUsePeroid = Utils.findRequiredViewAsType(source, R.id.tv_use_peroid, "field 'mTvUsePeroid'", TextView.class);
    target.mTvBottomButtonDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_button_desc, "field 'mTvBottomButtonDesc'", TextView.class);
    // The clickable handle sits inside mLlBottomButtonLayout, bound last. Only the handle receives
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_bottom_button_handle, "field 'mLlBottomButtonHandle' and method 'onViewClicked'");
    target.mLlBottomButtonHandle = Utils.castView(view, R.id.ll_bottom_button_handle, "field 'mLlBottomButtonHandle'", LinearLayout.class);
    mLlBottomButtonHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlBottomButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button_layout, "field 'mLlBottomButtonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelDetailActivity target = this.target;
    // A second call throws IllegalStateException, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so a later call is rejected even if the steps below
    // are not reached.
    this.target = null;

    // Clears each view field the constructor assigned, in the same order. Activity code that
    // touches these fields after unbind will get a NullPointerException.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvRightImageOne = null;
    target.mLlRightHandleOne = null;
    target.mIvRightImageTwo = null;
    target.mLlRightHandleTwo = null;
    target.mTvLabelSentence = null;
    target.mRvGetConditionView = null;
    target.mRvLabelAwardView = null;
    target.mLlLabelGrade = null;
    target.mRvAchievementSystem = null;
    target.mLlResultSystem = null;
    target.mFlLabel = null;
    target.mTvRewardCredits = null;
    target.mLlRewardCredit = null;
    target.mRvLabelPowerView = null;
    target.mTvLabelPower = null;
    target.mLlLabelConditionLayout = null;
    target.mLlLabelLimitLayout = null;
    target.mLlLabelAwardLayout = null;
    target.mTvSelectTago = null;
    target.mTvSelectDress = null;
    target.mLlStatusBarFill = null;
    target.mViewPager = null;
    target.mLlCommonTitle = null;
    target.mScrollView = null;
    target.mBtnAuthInfo = null;
    target.mIvAuthAvatar = null;
    target.mTvAuthName = null;
    target.mTvAuthType = null;
    target.mTvAuthRealName = null;
    target.mLlTagoIsOwn = null;
    target.mTvTagoPeriodTime = null;
    target.mIvIsTagoExpired = null;
    target.mTvTagoPeriod = null;
    target.mTvTagoAge = null;
    target.mLlTagoPeriod = null;
    target.mTvUseAge = null;
    target.mTvUsePeroid = null;
    target.mTvBottomButtonDesc = null;
    target.mLlBottomButtonHandle = null;
    target.mLlBottomButtonLayout = null;

    // Removes each listener, so the views no longer call into the activity, then drops this
    // object's reference to the view.
    mLlLeftBackView.setOnClickListener(null);
    mLlLeftBackView = null;
    mLlRightHandleOneView.setOnClickListener(null);
    mLlRightHandleOneView = null;
    mLlRightHandleTwoView.setOnClickListener(null);
    mLlRightHandleTwoView = null;
    mLlRewardCreditView.setOnClickListener(null);
    mLlRewardCreditView = null;
    mTvSelectTagoView.setOnClickListener(null);
    mTvSelectTagoView = null;
    mTvSelectDressView.setOnClickListener(null);
    mTvSelectDressView = null;
    mBtnAuthInfoView.setOnClickListener(null);
    mBtnAuthInfoView = null;
    mIvAuthAvatarView.setOnClickListener(null);
    mIvAuthAvatarView = null;
    mTvTagoPeriodTimeView.setOnClickListener(null);
    mTvTagoPeriodTimeView = null;
    mLlBottomButtonHandleView.setOnClickListener(null);
    mLlBottomButtonHandleView = null;
  }
}
