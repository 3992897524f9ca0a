/*
 * Wires a ChallengeDetailActivity to the views of its layout, then undoes that wiring. The
 * constructor looks up each required view by resource id and stores it in the matching activity
 * field. For the seven clickable views it also keeps its own reference and installs a debouncing
 * click listener that forwards to target.onViewClicked. unbind() reverses both steps: it nulls the
 * activity's view fields, then clears each stored listener and drops the held views. Every lookup
 * must succeed for construction to finish, and unbind may run only once, since a second call
 * throws.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.FontTextView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the bound activity and the clickable views alive between construction and unbind(), which
 * needs them to undo the wiring.
 */
public class ChallengeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), so a null here marks the binding as already
   * cleared.
   */
  private ChallengeDetailActivity target;

  /**
   * This and the six fields below hold only views that received a click listener, so unbind() can
   * detach those listeners. Views bound without a listener are not kept here.
   */
  private View viewBtnAuthInfo;

  private View viewIvAuthAvatar;

  private View viewLlConsult;

  private View viewLlShare;

  private View viewLlCollect;

  private View viewBtnHandleButton;

  private View viewLlLeftBack;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * hierarchy, including the activity's content view once it has been set.
   */
  @UiThread
  public ChallengeDetailActivity_ViewBinding(ChallengeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired* call throws if the id is absent from source or the view has an
   * incompatible type. The quoted description names the field for that error message. A layout
   * missing any of these ids therefore aborts binding partway, leaving earlier fields set.
   */
  @UiThread
  public ChallengeDetailActivity_ViewBinding(final ChallengeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvChallengeTitle = Utils.findRequiredViewAsType(source, R.id.tv_challenge_title, "field 'mTvChallengeTitle'", TextView.class);
    target.mTvChallengeDesc = Utils.findRequiredViewAsType(source, R.id.tv_challenge_desc, "field 'mTvChallengeDesc'", TextView.class);
    target.mTvJoinPersons = Utils.findRequiredViewAsType(source, R.id.tv_join_persons, "field 'mTvJoinPersons'", TextView.class);
    target.mTvChallengeGrade = Utils.findRequiredViewAsType(source, R.id.tv_challenge_grade, "field 'mTvChallengeGrade'", TextView.class);
    target.mTvChallengeDate = Utils.findRequiredViewAsType(source, R.id.tv_challenge_date, "field 'mTvChallengeDate'", TextView.class);
    target.mTvJudgeStandard = Utils.findRequiredViewAsType(source, R.id.tv_judge_standard, "field 'mTvJudgeStandard'", TextView.class);
    target.mTvBlackboardTitle = Utils.findRequiredViewAsType(source, R.id.tv_blackboard_title, "field 'mTvBlackboardTitle'", TextView.class);
    target.mIvBlackboardBg = Utils.findRequiredViewAsType(source, R.id.iv_blackboard_bg, "field 'mIvBlackboardBg'", ImageView.class);
    target.mTvBlackboardName1 = Utils.findRequiredViewAsType(source, R.id.tv_blackboard_name_1, "field 'mTvBlackboardName1'", FontTextView.class);
    target.mTvTaskClaim = Utils.findRequiredViewAsType(source, R.id.tv_task_claim, "field 'mTvTaskClaim'", FontTextView.class);
    target.mTvBlackboardName2 = Utils.findRequiredViewAsType(source, R.id.tv_blackboard_name_2, "field 'mTvBlackboardName2'", FontTextView.class);
    target.mTvWarmTip = Utils.findRequiredViewAsType(source, R.id.tv_warm_tip, "field 'mTvWarmTip'", FontTextView.class);
    target.mFlLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'mFlLabel'", TagFlowLayout.class);
    target.mLlLabelLimitLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_limit_layout, "field 'mLlLabelLimitLayout'", LinearLayout.class);
    target.mTvSponsorTitle = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_title, "field 'mTvSponsorTitle'", TextView.class);
    // Clickable views are fetched untyped and then cast with castView, so one View object is both
    // stored on the activity and given the listener. The description names the handler method too,
    // so a lookup error points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_auth_info, "field 'mBtnAuthInfo' and method 'onViewClicked'");
    target.mBtnAuthInfo = Utils.castView(view, R.id.btn_auth_info, "field 'mBtnAuthInfo'", TextView.class);
    // Kept so unbind() can remove this listener later, after the activity's own field has already
    // been nulled.
    viewBtnAuthInfo = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same handler with the clicked view, so onViewClicked has to
        // tell the sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    // The avatar and the auth-info button route to the same handler, so either tap can lead to the
    // same action depending on how onViewClicked branches.
    view = Utils.findRequiredView(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar' and method 'onViewClicked'");
    target.mIvAuthAvatar = Utils.castView(view, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    viewIvAuthAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'mTvAuthName'", TextView.class);
    target.mTvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'mTvAuthType'", TextView.class);
    target.mTvAuthRealName = Utils.findRequiredViewAsType(source, R.id.tv_auth_real_name, "field 'mTvAuthRealName'", TextView.class);
    target.mTvContentLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_layout_title, "field 'mTvContentLayoutTitle'", TextView.class);
    target.mRvContentDetailView = Utils.findRequiredViewAsType(source, R.id.rv_content_detail_view, "field 'mRvContentDetailView'", RecyclerView.class);
    target.mLlPointEventContent = Utils.findRequiredViewAsType(source, R.id.ll_point_event_content, "field 'mLlPointEventContent'", LinearLayout.class);
    target.mGvBestOverallView = Utils.findRequiredViewAsType(source, R.id.gv_best_overall_view, "field 'mGvBestOverallView'", GridView.class);
    target.mLlBestOverallLayout = Utils.findRequiredViewAsType(source, R.id.ll_best_overall_layout, "field 'mLlBestOverallLayout'", LinearLayout.class);
    target.mTvTagoAboutState = Utils.findRequiredViewAsType(source, R.id.tv_tago_about_state, "field 'mTvTagoAboutState'", TextView.class);
    target.mRvLabelAboutView = Utils.findRequiredViewAsType(source, R.id.rv_label_about_view, "field 'mRvLabelAboutView'", RecyclerView.class);
    target.mLlLabelAboutLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_about_layout, "field 'mLlLabelAboutLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_consult, "field 'mLlConsult' and method 'onViewClicked'");
    target.mLlConsult = Utils.castView(view, R.id.ll_consult, "field 'mLlConsult'", LinearLayout.class);
    viewLlConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The collect icon and label are bound as plain fields without listeners. Only their container
    // ll_collect, bound just below, receives clicks.
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The main action button follows the same pattern as the other clickable views: lookup, cast,
    // store, then the shared debounced handler.
    view = Utils.findRequiredView(source, R.id.btn_handle_button, "field 'mBtnHandleButton' and method 'onViewClicked'");
    target.mBtnHandleButton = Utils.castView(view, R.id.btn_handle_button, "field 'mBtnHandleButton'", TextView.class);
    viewBtnHandleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    target.mRvTitleTabView = Utils.findRequiredViewAsType(source, R.id.rv_title_tab_view, "field 'mRvTitleTabView'", RecyclerView.class);
    target.mLlDetailTabTitle = Utils.findRequiredViewAsType(source, R.id.ll_detail_tab_title, "field 'mLlDetailTabTitle'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLlDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'mLlDetailHeader'", LinearLayout.class);
    target.mLlPointChallengeInfo = Utils.findRequiredViewAsType(source, R.id.ll_point_challenge_info, "field 'mLlPointChallengeInfo'", LinearLayout.class);
    target.mTvTagoLimitState = Utils.findRequiredViewAsType(source, R.id.tv_tago_limit_state, "field 'mTvTagoLimitState'", TextView.class);
    target.mTvBestOverallState = Utils.findRequiredViewAsType(source, R.id.tv_best_overall_state, "field 'mTvBestOverallState'", TextView.class);
    // ll_left_back gets a listener but no activity field, so its description names only the
    // method, and unbind() has just a listener to clear for it. The iv_left_back image inside is
    // bound separately as a plain field.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "method 'onViewClicked'");
    viewLlLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything, so the null check
    // below rejects any repeat call even if clearing fails partway.
    ChallengeDetailActivity target = this.target;
    // Fails loudly on a second unbind instead of clearing twice. The stored view fields are
    // already null by then, so the listener calls below would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity view field drops the activity's references to the layout. Code in the
    // activity that touches these fields after unbind will see null.
    target.mBanner = null;
    target.mTvChallengeTitle = null;
    target.mTvChallengeDesc = null;
    target.mTvJoinPersons = null;
    target.mTvChallengeGrade = null;
    target.mTvChallengeDate = null;
    target.mTvJudgeStandard = null;
    target.mTvBlackboardTitle = null;
    target.mIvBlackboardBg = null;
    target.mTvBlackboardName1 = null;
    target.mTvTaskClaim = null;
    target.mTvBlackboardName2 = null;
    target.mTvWarmTip = null;
    target.mFlLabel = null;
    target.mLlLabelLimitLayout = null;
    target.mTvSponsorTitle = null;
    target.mBtnAuthInfo = null;
    target.mIvAuthAvatar = null;
    target.mTvAuthName = null;
    target.mTvAuthType = null;
    target.mTvAuthRealName = null;
    target.mTvContentLayoutTitle = null;
    target.mRvContentDetailView = null;
    target.mLlPointEventContent = null;
    target.mGvBestOverallView = null;
    target.mLlBestOverallLayout = null;
    target.mTvTagoAboutState = null;
    target.mRvLabelAboutView = null;
    target.mLlLabelAboutLayout = null;
    target.mLlConsult = null;
    target.mLlShare = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mLlCollect = null;
    target.mBtnHandleButton = null;
    target.mLlStatusBarFill = null;
    target.mIvLeftBack = null;
    target.mRvTitleTabView = null;
    target.mLlDetailTabTitle = null;
    target.mScrollView = null;
    target.mLlDetailHeader = null;
    target.mLlPointChallengeInfo = null;
    target.mTvTagoLimitState = null;
    target.mTvBestOverallState = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so a view that outlives the activity would otherwise still reach it through its
    // click listener.
    viewBtnAuthInfo.setOnClickListener(null);
    viewBtnAuthInfo = null;
    viewIvAuthAvatar.setOnClickListener(null);
    viewIvAuthAvatar = null;
    viewLlConsult.setOnClickListener(null);
    viewLlConsult = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewBtnHandleButton.setOnClickListener(null);
    viewBtnHandleButton = null;
    // Cleared last like the others. Its view was never stored on the activity, so this is the only
    // place its listener is detached.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
  }
}
