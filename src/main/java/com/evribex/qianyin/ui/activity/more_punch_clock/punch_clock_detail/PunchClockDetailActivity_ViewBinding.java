/*
 * ButterKnife binding for PunchClockDetailActivity. The constructor looks up each required view by
 * id under a source view, casts it to the declared widget type and stores it in the activity's
 * field. It also wires ten clickable views to the activity's single onViewClicked method. The
 * target and each clickable view are kept in this object's fields, so unbind can later null the
 * activity's view fields and detach every listener. A binding can be cleared only once: after
 * unbind it holds nothing, and a further unbind throws.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class PunchClockDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private PunchClockDetailActivity target;

  /**
   * Holds the btn_go_to_location view so unbind can remove its click listener. Each of the
   * following nine fields does the same for one other clickable view.
   */
  private View view2131296379;

  /**
   * Holds the btn_auth_info view for listener removal in unbind.
   */
  private View view2131296366;

  /**
   * Holds the iv_auth_avatar view for listener removal in unbind.
   */
  private View view2131296590;

  /**
   * Holds the ll_consult view for listener removal in unbind.
   */
  private View view2131296839;

  /**
   * Holds the ll_share view for listener removal in unbind.
   */
  private View view2131297005;

  /**
   * Holds the ll_collect view for listener removal in unbind.
   */
  private View view2131296830;

  /**
   * Holds the ll_clocks_one_status view for listener removal in unbind.
   */
  private View view2131296823;

  /**
   * Holds the btn_watch_clock_record view for listener removal in unbind.
   */
  private View view2131296396;

  /**
   * Holds the btn_go_to_clocks view for listener removal in unbind.
   */
  private View view2131296378;

  /**
   * Holds the ll_left_back view. This view has no activity field, so this is the only reference
   * through which its listener can be removed.
   */
  private View view2131296898;

  /**
   * Binds against the activity window's decor view, so every id is searched across the whole
   * window hierarchy.
   */
  @UiThread
  public PunchClockDetailActivity_ViewBinding(PunchClockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchClockDetailActivity_ViewBinding(final PunchClockDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is needed as a plain View before it
    // is cast and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing under source or the view has another type. A layout lacking any of these ids
    // therefore fails during binding rather than later with a null field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvPunchTitle = Utils.findRequiredViewAsType(source, R.id.tv_punch_title, "field 'mTvPunchTitle'", TextView.class);
    target.mTvClocksDesc = Utils.findRequiredViewAsType(source, R.id.tv_clocks_desc, "field 'mTvClocksDesc'", TextView.class);
    target.mTvJoinPersons = Utils.findRequiredViewAsType(source, R.id.tv_join_persons, "field 'mTvJoinPersons'", TextView.class);
    target.mTvClocksType = Utils.findRequiredViewAsType(source, R.id.tv_clocks_type, "field 'mTvClocksType'", TextView.class);
    target.mIvClockWay = Utils.findRequiredViewAsType(source, R.id.iv_clock_way, "field 'mIvClockWay'", ImageView.class);
    target.mTvClockWay = Utils.findRequiredViewAsType(source, R.id.tv_clock_way, "field 'mTvClockWay'", TextView.class);
    target.mLlClockWayLayout = Utils.findRequiredViewAsType(source, R.id.ll_clock_way_layout, "field 'mLlClockWayLayout'", LinearLayout.class);
    target.mLlClockTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_clock_type_layout, "field 'mLlClockTypeLayout'", LinearLayout.class);
    target.mLlDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'mLlDetailHeader'", LinearLayout.class);
    target.mTvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punch_time, "field 'mTvPunchTime'", TextView.class);
    target.mTvPunchCountProgress = Utils.findRequiredViewAsType(source, R.id.tv_punch_count_progress, "field 'mTvPunchCountProgress'", TextView.class);
    target.mTvPunchCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_punch_count_total, "field 'mTvPunchCountTotal'", TextView.class);
    target.mTvExecuteTime = Utils.findRequiredViewAsType(source, R.id.tv_execute_time, "field 'mTvExecuteTime'", TextView.class);
    target.mTvPunchLimit = Utils.findRequiredViewAsType(source, R.id.tv_punch_limit, "field 'mTvPunchLimit'", TextView.class);
    target.mLlPunchLimit = Utils.findRequiredViewAsType(source, R.id.ll_punch_limit, "field 'mLlPunchLimit'", LinearLayout.class);
    target.mTvBlackboardTitle = Utils.findRequiredViewAsType(source, R.id.tv_blackboard_title, "field 'mTvBlackboardTitle'", TextView.class);
    target.mIvBlackboardBg = Utils.findRequiredViewAsType(source, R.id.iv_blackboard_bg, "field 'mIvBlackboardBg'", ImageView.class);
    // The cast accepts FontTextView or any subclass. A plain TextView at this id would fail the
    // type check.
    target.mTvBlackboardName1 = Utils.findRequiredViewAsType(source, R.id.tv_blackboard_name_1, "field 'mTvBlackboardName1'", FontTextView.class);
    target.mTvTaskClaim = Utils.findRequiredViewAsType(source, R.id.tv_task_claim, "field 'mTvTaskClaim'", FontTextView.class);
    target.mTvBlackboardName2 = Utils.findRequiredViewAsType(source, R.id.tv_blackboard_name_2, "field 'mTvBlackboardName2'", FontTextView.class);
    target.mTvWarmTip = Utils.findRequiredViewAsType(source, R.id.tv_warm_tip, "field 'mTvWarmTip'", FontTextView.class);
    target.mTvAddressLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_layout_title, "field 'mTvAddressLayoutTitle'", TextView.class);
    // Clickable views are found as plain View first, then cast. The description names both the
    // field and onViewClicked, so an error message points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_go_to_location, "field 'mBtnGoToLocation' and method 'onViewClicked'");
    target.mBtnGoToLocation = Utils.castView(view, R.id.btn_go_to_location, "field 'mBtnGoToLocation'", TextView.class);
    // Saved so that unbind can clear this listener later.
    view2131296379 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable step posted after
    // the previous click has run. A quick double tap therefore normally reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClicked with the clicked view, so the handler has to
        // branch on that view to know the source.
        target.onViewClicked(v);
      }
    });
    target.mRvAddressView = Utils.findRequiredViewAsType(source, R.id.rv_address_view, "field 'mRvAddressView'", RecyclerView.class);
    target.mTvAddressLayout = Utils.findRequiredViewAsType(source, R.id.tv_address_layout, "field 'mTvAddressLayout'", TextView.class);
    target.mLlShowAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_address_layout, "field 'mLlShowAddressLayout'", LinearLayout.class);
    target.mLlLocationLayout = Utils.findRequiredViewAsType(source, R.id.ll_location_layout, "field 'mLlLocationLayout'", LinearLayout.class);
    target.mTvTagoLimitState = Utils.findRequiredViewAsType(source, R.id.tv_tago_limit_state, "field 'mTvTagoLimitState'", TextView.class);
    target.mFlLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'mFlLabel'", TagFlowLayout.class);
    target.mLlLabelLimitLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_limit_layout, "field 'mLlLabelLimitLayout'", LinearLayout.class);
    target.mTvSponsorTitle = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_title, "field 'mTvSponsorTitle'", TextView.class);
    // Same find, cast, save and listen sequence as above. The saved field pairs with the
    // btn_auth_info lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_auth_info, "field 'mBtnAuthInfo' and method 'onViewClicked'");
    target.mBtnAuthInfo = Utils.castView(view, R.id.btn_auth_info, "field 'mBtnAuthInfo'", TextView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar image is clickable as well and routes to the same handler as the button above it.
    view = Utils.findRequiredView(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar' and method 'onViewClicked'");
    target.mIvAuthAvatar = Utils.castView(view, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    view2131296590 = view;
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
    // RecyclerViews are only located here; the binding sets no adapter or layout manager on them.
    target.mRvContentDetailView = Utils.findRequiredViewAsType(source, R.id.rv_content_detail_view, "field 'mRvContentDetailView'", RecyclerView.class);
    target.mLlPointEventContent = Utils.findRequiredViewAsType(source, R.id.ll_point_event_content, "field 'mLlPointEventContent'", LinearLayout.class);
    target.mTvTagoAboutState = Utils.findRequiredViewAsType(source, R.id.tv_tago_about_state, "field 'mTvTagoAboutState'", TextView.class);
    target.mRvLabelAboutView = Utils.findRequiredViewAsType(source, R.id.rv_label_about_view, "field 'mRvLabelAboutView'", RecyclerView.class);
    target.mLlLabelAboutLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_about_layout, "field 'mLlLabelAboutLayout'", LinearLayout.class);
    // ll_consult, ll_share and ll_collect are LinearLayouts acting as buttons. Each gets its own
    // listener and saved field.
    view = Utils.findRequiredView(source, R.id.ll_consult, "field 'mLlConsult' and method 'onViewClicked'");
    target.mLlConsult = Utils.castView(view, R.id.ll_consult, "field 'mLlConsult'", LinearLayout.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIvCollect and mTvCollect are bound without listeners of their own.
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBtnStatus = Utils.findRequiredViewAsType(source, R.id.tv_btn_status, "field 'mTvBtnStatus'", TextView.class);
    // Only ll_clocks_one_status gets a listener; ll_clocks_two_status further down is bound
    // without one.
    view = Utils.findRequiredView(source, R.id.ll_clocks_one_status, "field 'mLlClocksOneStatus' and method 'onViewClicked'");
    target.mLlClocksOneStatus = Utils.castView(view, R.id.ll_clocks_one_status, "field 'mLlClocksOneStatus'", LinearLayout.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to LinearLayout, so the layout must declare this id as LinearLayout or a subclass
    // despite the field name.
    view = Utils.findRequiredView(source, R.id.btn_watch_clock_record, "field 'mBtnWatchClockRecord' and method 'onViewClicked'");
    target.mBtnWatchClockRecord = Utils.castView(view, R.id.btn_watch_clock_record, "field 'mBtnWatchClockRecord'", LinearLayout.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_clocks, "field 'mBtnGoToClocks' and method 'onViewClicked'");
    target.mBtnGoToClocks = Utils.castView(view, R.id.btn_go_to_clocks, "field 'mBtnGoToClocks'", LinearLayout.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlClocksTwoStatus = Utils.findRequiredViewAsType(source, R.id.ll_clocks_two_status, "field 'mLlClocksTwoStatus'", LinearLayout.class);
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    target.mRvTitleTabView = Utils.findRequiredViewAsType(source, R.id.rv_title_tab_view, "field 'mRvTitleTabView'", RecyclerView.class);
    target.mLlDetailTabTitle = Utils.findRequiredViewAsType(source, R.id.ll_detail_tab_title, "field 'mLlDetailTabTitle'", LinearLayout.class);
    target.mLlPointClocksInfo = Utils.findRequiredViewAsType(source, R.id.ll_point_clocks_info, "field 'mLlPointClocksInfo'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // ll_left_back has no activity field; the description names only the method. mIvLeftBack,
    // bound above, is a separate view with no listener.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "method 'onViewClicked'");
    view2131296898 = view;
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
    // Copies target to a local and nulls the field before anything else. A second call then sees
    // null and throws IllegalStateException instead of repeating the work.
    PunchClockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references the bound
    // views.
    target.mBanner = null;
    target.mTvPunchTitle = null;
    target.mTvClocksDesc = null;
    target.mTvJoinPersons = null;
    target.mTvClocksType = null;
    target.mIvClockWay = null;
    target.mTvClockWay = null;
    target.mLlClockWayLayout = null;
    target.mLlClockTypeLayout = null;
    target.mLlDetailHeader = null;
    target.mTvPunchTime = null;
    target.mTvPunchCountProgress = null;
    target.mTvPunchCountTotal = null;
    target.mTvExecuteTime = null;
    target.mTvPunchLimit = null;
    target.mLlPunchLimit = null;
    target.mTvBlackboardTitle = null;
    target.mIvBlackboardBg = null;
    target.mTvBlackboardName1 = null;
    target.mTvTaskClaim = null;
    target.mTvBlackboardName2 = null;
    target.mTvWarmTip = null;
    target.mTvAddressLayoutTitle = null;
    target.mBtnGoToLocation = null;
    target.mRvAddressView = null;
    target.mTvAddressLayout = null;
    target.mLlShowAddressLayout = null;
    target.mLlLocationLayout = null;
    target.mTvTagoLimitState = null;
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
    target.mTvTagoAboutState = null;
    target.mRvLabelAboutView = null;
    target.mLlLabelAboutLayout = null;
    target.mLlConsult = null;
    target.mLlShare = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mLlCollect = null;
    target.mTvBtnStatus = null;
    target.mLlClocksOneStatus = null;
    target.mBtnWatchClockRecord = null;
    target.mBtnGoToClocks = null;
    target.mLlClocksTwoStatus = null;
    target.mLlStatusBarFill = null;
    target.mIvLeftBack = null;
    target.mRvTitleTabView = null;
    target.mLlDetailTabTitle = null;
    target.mLlPointClocksInfo = null;
    target.mScrollView = null;

    // Listeners are removed in the order they were attached. Passing null drops each anonymous
    // listener together with the reference to target that it captured.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    // ll_left_back is released last, matching its place as the final binding in the constructor.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
