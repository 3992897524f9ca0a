/*
 * Binds views from the activity's layout to TestDetailActivity's fields, wires its click handlers,
 * and undoes both in unbind. The constructor looks up each id under a root view, casts it to the
 * declared widget type and stores it on the target. Seven clickable views also get a debounced
 * listener that forwards to the activity's single onViewClicked(View), and those views are kept in
 * fields here. Every lookup is required, so the layout must already be set on the activity before
 * binding. unbind may run only once after construction; it nulls the target's view fields and
 * removes those seven listeners.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail;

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

public class TestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private TestDetailActivity target;

  /**
   * These seven views are the ones given click listeners; they are kept so unbind can detach the
   * listeners after the target's own fields are cleared.
   */
  private View btnAuthInfoView;
  private View ivAuthAvatarView;
  private View llConsultView;
  private View llShareView;
  private View llCollectView;
  private View btnHandleButtonView;
  private View llLeftBackView;

  @UiThread
  public TestDetailActivity_ViewBinding(TestDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDetailActivity_ViewBinding(final TestDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, which is needed both as a field value and
    // as the listener owner.
    View view;
    // A missing id or a view of another type throws an exception whose message includes the quoted
    // description, so binding stops at the first mismatch.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvTestTitle = Utils.findRequiredViewAsType(source, R.id.tv_test_title, "field 'mTvTestTitle'", TextView.class);
    target.mTvTestDesc = Utils.findRequiredViewAsType(source, R.id.tv_test_desc, "field 'mTvTestDesc'", TextView.class);
    target.mTvJoinPersons = Utils.findRequiredViewAsType(source, R.id.tv_join_persons, "field 'mTvJoinPersons'", TextView.class);
    target.mTvTestType = Utils.findRequiredViewAsType(source, R.id.tv_test_type, "field 'mTvTestType'", TextView.class);
    target.mTvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'mTvTestTime'", TextView.class);
    target.mTvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'mTvTitleCount'", TextView.class);
    // The layout must declare this id as FontTextView or a subclass, or the cast fails.
    target.mTvWarmTip = Utils.findRequiredViewAsType(source, R.id.tv_warm_tip, "field 'mTvWarmTip'", FontTextView.class);
    target.mTvTagoLimitState = Utils.findRequiredViewAsType(source, R.id.tv_tago_limit_state, "field 'mTvTagoLimitState'", TextView.class);
    target.mFlLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'mFlLabel'", TagFlowLayout.class);
    target.mLlLabelLimitLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_limit_layout, "field 'mLlLabelLimitLayout'", LinearLayout.class);
    target.mTvSponsorTitle = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_title, "field 'mTvSponsorTitle'", TextView.class);
    // Clickable views are found as plain View first, then cast separately, because the uncast
    // reference is what gets the listener and is retained for unbind.
    view = Utils.findRequiredView(source, R.id.btn_auth_info, "field 'mBtnAuthInfo' and method 'onViewClicked'");
    target.mBtnAuthInfo = Utils.castView(view, R.id.btn_auth_info, "field 'mBtnAuthInfo'", TextView.class);
    btnAuthInfoView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
    // thread, so a quick double tap on any of these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar' and method 'onViewClicked'");
    target.mIvAuthAvatar = Utils.castView(view, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    ivAuthAvatarView = view;
    // The avatar and the auth info button both route here, so tapping either reaches the same
    // handler.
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
    // Only the RecyclerView is bound; adapters and layout managers must be set by the activity
    // after binding.
    target.mRvContentDetailView = Utils.findRequiredViewAsType(source, R.id.rv_content_detail_view, "field 'mRvContentDetailView'", RecyclerView.class);
    target.mLlPointEventContent = Utils.findRequiredViewAsType(source, R.id.ll_point_event_content, "field 'mLlPointEventContent'", LinearLayout.class);
    target.mRvTestResultView = Utils.findRequiredViewAsType(source, R.id.rv_test_result_view, "field 'mRvTestResultView'", RecyclerView.class);
    target.mLlTestResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_test_result_layout, "field 'mLlTestResultLayout'", LinearLayout.class);
    target.mTvTagoAboutState = Utils.findRequiredViewAsType(source, R.id.tv_tago_about_state, "field 'mTvTagoAboutState'", TextView.class);
    target.mRvLabelAboutView = Utils.findRequiredViewAsType(source, R.id.rv_label_about_view, "field 'mRvLabelAboutView'", RecyclerView.class);
    target.mLlLabelAboutLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_about_layout, "field 'mLlLabelAboutLayout'", LinearLayout.class);
    // The consult, share and collect containers are clickable as whole LinearLayouts, so taps on
    // their child icons and labels also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_consult, "field 'mLlConsult' and method 'onViewClicked'");
    target.mLlConsult = Utils.castView(view, R.id.ll_consult, "field 'mLlConsult'", LinearLayout.class);
    llConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The collect icon and label are bound without listeners; only their parent mLlCollect takes
    // clicks.
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The action button is cast to TextView, so the layout may use a TextView or any subclass of
    // it, such as Button.
    view = Utils.findRequiredView(source, R.id.btn_handle_button, "field 'mBtnHandleButton' and method 'onViewClicked'");
    target.mBtnHandleButton = Utils.castView(view, R.id.btn_handle_button, "field 'mBtnHandleButton'", TextView.class);
    btnHandleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    // The back arrow itself has no listener; back clicks come from its mLlLeftBack container.
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvTitleTabView = Utils.findRequiredViewAsType(source, R.id.rv_title_tab_view, "field 'mRvTitleTabView'", RecyclerView.class);
    target.mLlDetailTabTitle = Utils.findRequiredViewAsType(source, R.id.ll_detail_tab_title, "field 'mLlDetailTabTitle'", LinearLayout.class);
    // This id is spelled scrollView rather than in the underscore style used elsewhere, so a
    // rename in the layout must match it exactly.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLlDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'mLlDetailHeader'", LinearLayout.class);
    // Every field above is assigned before the constructor returns, so the activity can use any of
    // them once binding completes.
    target.mLlPointTestInfo = Utils.findRequiredViewAsType(source, R.id.ll_point_test_info, "field 'mLlPointTestInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDetailActivity target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind throw here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding the view hierarchy after unbind; any
    // later access to them throws NullPointerException.
    target.mBanner = null;
    target.mTvTestTitle = null;
    target.mTvTestDesc = null;
    target.mTvJoinPersons = null;
    target.mTvTestType = null;
    target.mTvTestTime = null;
    target.mTvTitleCount = null;
    target.mTvWarmTip = null;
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
    target.mRvTestResultView = null;
    target.mLlTestResultLayout = null;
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
    target.mLlLeftBack = null;
    target.mRvTitleTabView = null;
    target.mLlDetailTabTitle = null;
    target.mScrollView = null;
    target.mLlDetailHeader = null;
    target.mLlPointTestInfo = null;

    // Each anonymous listener captured the final target, so removing it from the view drops the
    // view's path back to the activity; setting the field to null then releases the view from this
    // binding.
    btnAuthInfoView.setOnClickListener(null);
    btnAuthInfoView = null;
    ivAuthAvatarView.setOnClickListener(null);
    ivAuthAvatarView = null;
    llConsultView.setOnClickListener(null);
    llConsultView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    btnHandleButtonView.setOnClickListener(null);
    btnHandleButtonView = null;
    // The back container is released last, and the binding then holds no views and no target.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
  }
}
