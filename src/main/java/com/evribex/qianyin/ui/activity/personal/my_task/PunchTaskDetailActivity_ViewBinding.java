/*
 * Connects PunchTaskDetailActivity's 24 view fields to their layout ids and routes taps on 8 of
 * those views to the activity's single onViewClicked(View) method. Every lookup is a required one,
 * so a missing id or a wrong widget type stops the bind with an exception. Each clickable view is
 * also kept in its own field here. unbind clears all 24 activity fields and detaches those 8
 * listeners, and it can succeed only once.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PunchTaskDetailActivity_ViewBinding implements Unbinder {
  private PunchTaskDetailActivity target;

  /**
   * This field and the seven below hold the clickable views. unbind uses them to remove listeners
   * after the matching activity fields have already been set to null.
   */
  private View tvResetLocationView;

  private View ivClocksImageView;

  private View ivAddImageView;

  private View tvCancelPublishView;

  private View tvPublishView;

  private View ivSyncMomentsView;

  private View llLookAuthorityView;

  private View llSelectLabelView;

  @UiThread
  public PunchTaskDetailActivity_ViewBinding(PunchTaskDetailActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchTaskDetailActivity_ViewBinding(final PunchTaskDetailActivity target, View source) {
    // target is stored for unbind, which nulls it to stop a second unbind.
    this.target = target;

    // For each clickable control, this local is reused: the view is found untyped so it can be
    // cast into the field and also given a listener.
    View view;
    // Display-only views are found and type-checked in one call. A view of the wrong class throws
    // here.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvPunchIcon = Utils.findRequiredViewAsType(source, R.id.iv_punch_icon, "field 'mIvPunchIcon'", ImageView.class);
    target.mTvPunchName = Utils.findRequiredViewAsType(source, R.id.tv_punch_name, "field 'mTvPunchName'", TextView.class);
    target.mTvPunchOriginator = Utils.findRequiredViewAsType(source, R.id.tv_punch_originator, "field 'mTvPunchOriginator'", TextView.class);
    target.mTvPunchTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_punch_task_progress, "field 'mTvPunchTaskProgress'", TextView.class);
    target.mPunchProgressBar = Utils.findRequiredViewAsType(source, R.id.punch_progress_bar, "field 'mPunchProgressBar'", ProgressBar.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // The clicked view is passed on as p0, so the single onViewClicked can tell which of the eight
    // controls fired.
    view = Utils.findRequiredView(source, R.id.tv_reset_location, "field 'mTvResetLocation' and method 'onViewClicked'");
    target.mTvResetLocation = Utils.castView(view, R.id.tv_reset_location, "field 'mTvResetLocation'", TextView.class);
    tvResetLocationView = view;
    // Debouncing suppresses rapid repeat taps, so a double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTextClock must be a TextClock in the layout, or binding fails.
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.textClock, "field 'mTextClock'", TextClock.class);
    // The clocks image and the add image below send their taps to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_clocks_image, "field 'mIvClocksImage' and method 'onViewClicked'");
    target.mIvClocksImage = Utils.castView(view, R.id.iv_clocks_image, "field 'mIvClocksImage'", ImageView.class);
    ivClocksImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'mIvAddImage' and method 'onViewClicked'");
    target.mIvAddImage = Utils.castView(view, R.id.iv_add_image, "field 'mIvAddImage'", ImageView.class);
    ivAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlClocksImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_clocks_image_layout, "field 'mLlClocksImageLayout'", LinearLayout.class);
    // Must be a CircleImageView from the de.hdodenhof library, not a plain ImageView.
    target.mIvAuthAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    // Cancel-publish and publish are separate views but share onViewClicked, so the handler must
    // compare the passed view or its id.
    view = Utils.findRequiredView(source, R.id.tv_cancel_publish, "field 'mTvCancelPublish' and method 'onViewClicked'");
    target.mTvCancelPublish = Utils.castView(view, R.id.tv_cancel_publish, "field 'mTvCancelPublish'", TextView.class);
    tvCancelPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sync_moments, "field 'mIvSyncMoments' and method 'onViewClicked'");
    target.mIvSyncMoments = Utils.castView(view, R.id.iv_sync_moments, "field 'mIvSyncMoments'", ImageView.class);
    ivSyncMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view is only bound. Taps are taken by the separate ll_look_authority view found
    // next.
    target.mTvLookAuthority = Utils.findRequiredViewAsType(source, R.id.tv_look_authority, "field 'mTvLookAuthority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_authority, "field 'mLlLookAuthority' and method 'onViewClicked'");
    target.mLlLookAuthority = Utils.castView(view, R.id.ll_look_authority, "field 'mLlLookAuthority'", LinearLayout.class);
    llLookAuthorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with the look-authority pair, the text is display-only and the tap goes to
    // ll_select_label.
    target.mTvSelectLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_label, "field 'mTvSelectLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_label, "field 'mLlSelectLabel' and method 'onViewClicked'");
    target.mLlSelectLabel = Utils.castView(view, R.id.ll_select_label, "field 'mLlSelectLabel'", LinearLayout.class);
    llSelectLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views are display-only and get no listener.
    target.mTvSyncMomentsTip = Utils.findRequiredViewAsType(source, R.id.tv_sync_moments_tip, "field 'mTvSyncMomentsTip'", TextView.class);
    target.mLlLayoutSync = Utils.findRequiredViewAsType(source, R.id.ll_layout_sync, "field 'mLlLayoutSync'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTvLocationError = Utils.findRequiredViewAsType(source, R.id.tv_location_error, "field 'mTvLocationError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchTaskDetailActivity target = this.target;
    // Reading and then nulling target means a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views.
    target.mTvCenterTitle = null;
    target.mIvPunchIcon = null;
    target.mTvPunchName = null;
    target.mTvPunchOriginator = null;
    target.mTvPunchTaskProgress = null;
    target.mPunchProgressBar = null;
    target.mTvLocation = null;
    target.mTvResetLocation = null;
    target.mTextClock = null;
    target.mIvClocksImage = null;
    target.mIvAddImage = null;
    target.mLlClocksImageLayout = null;
    target.mIvAuthAvatar = null;
    target.mTvCancelPublish = null;
    target.mTvPublish = null;
    target.mIvSyncMoments = null;
    target.mTvLookAuthority = null;
    target.mLlLookAuthority = null;
    target.mTvSelectLabel = null;
    target.mLlSelectLabel = null;
    target.mTvSyncMomentsTip = null;
    target.mLlLayoutSync = null;
    target.mScrollView = null;
    target.mTvLocationError = null;

    // Listeners are removed through the saved views, because the activity fields pointing at them
    // were cleared above.
    tvResetLocationView.setOnClickListener(null);
    tvResetLocationView = null;
    ivClocksImageView.setOnClickListener(null);
    ivClocksImageView = null;
    ivAddImageView.setOnClickListener(null);
    ivAddImageView = null;
    tvCancelPublishView.setOnClickListener(null);
    tvCancelPublishView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    ivSyncMomentsView.setOnClickListener(null);
    ivSyncMomentsView = null;
    llLookAuthorityView.setOnClickListener(null);
    llLookAuthorityView = null;
    llSelectLabelView.setOnClickListener(null);
    llSelectLabelView = null;
  }
}
