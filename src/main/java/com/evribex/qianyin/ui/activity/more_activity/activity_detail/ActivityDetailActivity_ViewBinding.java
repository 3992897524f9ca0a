/*
 * Connects an ActivityDetailActivity's view fields to the views of its layout and routes clicks
 * back to the activity. The constructor looks up each id under a root view, checks its type and
 * assigns it to the matching activity field. Nine of these views also get a debounced click
 * listener that calls `target.onViewClicked`, and each of those views is kept in a private field
 * here. `unbind` reverses this: it nulls every activity field it assigned, detaches the nine
 * listeners and drops this object's references. A second `unbind` throws.
 */
package com.evribex.qianyin.ui.activity.more_activity.activity_detail;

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
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity; it is non-null from construction until `unbind`, and null
   * afterwards marks the bindings as cleared.
   */
  private ActivityDetailActivity target;

  /**
   * This and the eight fields below keep the clickable views so `unbind` can still remove their
   * listeners after it has nulled the activity's own fields.
   */
  private View btnGoToLocationView;

  private View btnAuthInfoView;

  private View ivAuthAvatarView;

  private View llConsultView;

  private View llShareView;

  private View llCollectView;

  private View btnHandleButtonView;

  private View llLeftBackView;

  private View llMoreInfoLayoutView;

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    // `view` is reused for each clickable view so that the same object is assigned to the activity
    // field, stored for `unbind` and given the listener.
    View view;
    // This does the lookup and the type check in one step. The quoted description appears only in
    // the exception message if the id is missing or the view has the wrong type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'mTvBrowseCount'", TextView.class);
    target.mTvSurplusCount = Utils.findRequiredViewAsType(source, R.id.tv_surplus_count, "field 'mTvSurplusCount'", TextView.class);
    target.mTvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'mTvEventType'", TextView.class);
    target.mTvActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_activity_date, "field 'mTvActivityDate'", TextView.class);
    target.mTvApplyTerm = Utils.findRequiredViewAsType(source, R.id.tv_apply_term, "field 'mTvApplyTerm'", TextView.class);
    target.mTvLimitPersons = Utils.findRequiredViewAsType(source, R.id.tv_limit_persons, "field 'mTvLimitPersons'", TextView.class);
    target.mTvApplyAdvance = Utils.findRequiredViewAsType(source, R.id.tv_apply_advance, "field 'mTvApplyAdvance'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, and the message names both
    // the field and the handler so a failure points at both.
    view = Utils.findRequiredView(source, R.id.btn_go_to_location, "field 'mBtnGoToLocation' and method 'onViewClicked'");
    target.mBtnGoToLocation = Utils.castView(view, R.id.btn_go_to_location, "field 'mBtnGoToLocation'", TextView.class);
    btnGoToLocationView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been released on the main thread. This guards against double taps firing the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call this same method with the clicked view, so the activity has to
        // tell the views apart from `v` itself.
        target.onViewClicked(v);
      }
    });
    target.mRvAddressView = Utils.findRequiredViewAsType(source, R.id.rv_address_view, "field 'mRvAddressView'", RecyclerView.class);
    target.mTvAddressLayout = Utils.findRequiredViewAsType(source, R.id.tv_address_layout, "field 'mTvAddressLayout'", TextView.class);
    target.mLlShowAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_address_layout, "field 'mLlShowAddressLayout'", LinearLayout.class);
    target.mLlLocationLayout = Utils.findRequiredViewAsType(source, R.id.ll_location_layout, "field 'mLlLocationLayout'", LinearLayout.class);
    target.mFlLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'mFlLabel'", TagFlowLayout.class);
    target.mLlLabelLimitLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_limit_layout, "field 'mLlLabelLimitLayout'", LinearLayout.class);
    target.mRvLabelFavourView = Utils.findRequiredViewAsType(source, R.id.rv_label_favour_view, "field 'mRvLabelFavourView'", RecyclerView.class);
    target.mLlLabelFavourLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_favour_layout, "field 'mLlLabelFavourLayout'", LinearLayout.class);
    target.mTvSponsorTitle = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_title, "field 'mTvSponsorTitle'", TextView.class);
    // This view is bound the same way as the location button: the field, a stored copy for
    // `unbind` and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_auth_info, "field 'mBtnAuthInfo' and method 'onViewClicked'");
    target.mBtnAuthInfo = Utils.castView(view, R.id.btn_auth_info, "field 'mBtnAuthInfo'", TextView.class);
    btnAuthInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar image is clickable as well, and its clicks go to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar' and method 'onViewClicked'");
    target.mIvAuthAvatar = Utils.castView(view, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    ivAuthAvatarView = view;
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
    target.mTvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'mTvRefundState'", TextView.class);
    target.mTvTagoAboutState = Utils.findRequiredViewAsType(source, R.id.tv_tago_about_state, "field 'mTvTagoAboutState'", TextView.class);
    target.mRvLabelAboutView = Utils.findRequiredViewAsType(source, R.id.rv_label_about_view, "field 'mRvLabelAboutView'", RecyclerView.class);
    target.mLlLabelAboutLayout = Utils.findRequiredViewAsType(source, R.id.ll_label_about_layout, "field 'mLlLabelAboutLayout'", LinearLayout.class);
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
    // Only the `ll_collect` container gets a listener; `mIvCollect` and `mTvCollect` are bound as
    // plain fields so the activity can update them.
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
    // This view and the two containers above it (`ll_consult`, `ll_share`) all report to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.btn_handle_button, "field 'mBtnHandleButton' and method 'onViewClicked'");
    target.mBtnHandleButton = Utils.castView(view, R.id.btn_handle_button, "field 'mBtnHandleButton'", TextView.class);
    btnHandleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvTitleTabView = Utils.findRequiredViewAsType(source, R.id.rv_title_tab_view, "field 'mRvTitleTabView'", RecyclerView.class);
    target.mTvAddressLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_layout_title, "field 'mTvAddressLayoutTitle'", TextView.class);
    // Only the `ll_left_back` container receives clicks; `mIvLeftBack` further down is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the lookups only assign fields, apart from `ll_more_info_layout` at the end.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    target.mLlPointEventInfo = Utils.findRequiredViewAsType(source, R.id.ll_point_event_info, "field 'mLlPointEventInfo'", LinearLayout.class);
    target.mLlPointEventContent = Utils.findRequiredViewAsType(source, R.id.ll_point_event_content, "field 'mLlPointEventContent'", LinearLayout.class);
    target.mLlDetailTabTitle = Utils.findRequiredViewAsType(source, R.id.ll_detail_tab_title, "field 'mLlDetailTabTitle'", LinearLayout.class);
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    target.mLlDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'mLlDetailHeader'", LinearLayout.class);
    target.mLlInfoFour = Utils.findRequiredViewAsType(source, R.id.ll_info_four, "field 'mLlInfoFour'", LinearLayout.class);
    target.mLlInfoFive = Utils.findRequiredViewAsType(source, R.id.ll_info_five, "field 'mLlInfoFive'", LinearLayout.class);
    target.mLlInfoSix = Utils.findRequiredViewAsType(source, R.id.ll_info_six, "field 'mLlInfoSix'", LinearLayout.class);
    // This is the ninth and last view with a listener, which matches the ninth stored field
    // released in `unbind`.
    view = Utils.findRequiredView(source, R.id.ll_more_info_layout, "field 'mLlMoreInfoLayout' and method 'onViewClicked'");
    target.mLlMoreInfoLayout = Utils.castView(view, R.id.ll_more_info_layout, "field 'mLlMoreInfoLayout'", LinearLayout.class);
    llMoreInfoLayoutView = view;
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
    // The target is copied to a local and the field nulled before clearing, so a repeated call
    // fails at the null check instead of clearing twice.
    ActivityDetailActivity target = this.target;
    // `unbind` may be called only once per binding object; a second call reaches this line with a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every field this binding assigned is null, so activity code that reads them
    // after `unbind` gets null rather than a view.
    target.mBanner = null;
    target.mTvActivityTitle = null;
    target.mTvPrice = null;
    target.mTvBrowseCount = null;
    target.mTvSurplusCount = null;
    target.mTvEventType = null;
    target.mTvActivityDate = null;
    target.mTvApplyTerm = null;
    target.mTvLimitPersons = null;
    target.mTvApplyAdvance = null;
    target.mTvApplyTime = null;
    target.mBtnGoToLocation = null;
    target.mRvAddressView = null;
    target.mTvAddressLayout = null;
    target.mLlShowAddressLayout = null;
    target.mLlLocationLayout = null;
    target.mFlLabel = null;
    target.mLlLabelLimitLayout = null;
    target.mRvLabelFavourView = null;
    target.mLlLabelFavourLayout = null;
    target.mTvSponsorTitle = null;
    target.mBtnAuthInfo = null;
    target.mIvAuthAvatar = null;
    target.mTvAuthName = null;
    target.mTvAuthType = null;
    target.mTvAuthRealName = null;
    target.mTvContentLayoutTitle = null;
    target.mRvContentDetailView = null;
    target.mTvRefundState = null;
    target.mTvTagoAboutState = null;
    target.mRvLabelAboutView = null;
    target.mLlLabelAboutLayout = null;
    target.mLlConsult = null;
    target.mLlShare = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mLlCollect = null;
    target.mBtnHandleButton = null;
    target.mRvTitleTabView = null;
    target.mTvAddressLayoutTitle = null;
    target.mLlLeftBack = null;
    target.mScrollView = null;
    target.mLlStatusBarFill = null;
    target.mLlPointEventInfo = null;
    target.mLlPointEventContent = null;
    target.mLlDetailTabTitle = null;
    target.mIvLeftBack = null;
    target.mLlDetailHeader = null;
    target.mLlInfoFour = null;
    target.mLlInfoFive = null;
    target.mLlInfoSix = null;
    target.mLlMoreInfoLayout = null;

    // Each listener captures the activity through the final constructor parameter, so detaching it
    // drops that reference from the view. The stored field is read before it is nulled, which is
    // why each pair runs in this order.
    btnGoToLocationView.setOnClickListener(null);
    btnGoToLocationView = null;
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
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    // This releases the last of the nine listeners, matching the last `setOnClickListener` in the
    // constructor.
    llMoreInfoLayoutView.setOnClickListener(null);
    llMoreInfoLayoutView = null;
  }
}
