/*
 * Wires a fragment's layout to its fields and click handling in the Butter Knife style. The
 * constructor looks up each required view by id, casts it into the matching field on the target,
 * and attaches a debouncing click listener that forwards to the target's single onViewClicked
 * method. Views that only take clicks are kept in private fields here rather than on the target.
 * unbind releases all fields and listeners, and a second call throws.
 */
package com.evribex.qianyin.ui.fragment.mine.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the target and, for each clickable view, the reference needed later to remove its
 * listener.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for every view field
   * below.
   */
  private View viewPersonPortrait;

  private View viewSwitchSigner;

  private View viewPersonInfo;

  private View viewWaitPay;

  private View viewWaitJoin;

  private View viewWaitRefund;

  private View viewFinish;

  private View viewMineCoupon;

  private View viewMineCollect;

  private View viewMineFriend;

  private View viewMineCalendar;

  private View viewMineTask;

  private View viewMineLabelProgress;

  private View viewSetting;

  /**
   * Must run on the UI thread with source as the root that holds the layout. Any id missing from
   * it makes findRequiredView throw, naming the field or method from the description string, so
   * binding fails at once instead of leaving a null field.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // The portrait is both a field and a click source, so it is found once as a plain View and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_person_portrait, "field 'mIvPersonPortrait' and method 'onViewClicked'");
    target.mIvPersonPortrait = Utils.castView(view, R.id.iv_person_portrait, "field 'mIvPersonPortrait'", CircleImageView.class);
    viewPersonPortrait = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, then calls doClick. Every clickable view here goes to the same target method,
    // which receives the clicked view and has to tell them apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and type-checked in one call, so a view of the wrong class
    // throws here instead of failing later inside the fragment.
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
    target.mTvPersonId = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'mTvPersonId'", TextView.class);
    target.mTvPersonSignature = Utils.findRequiredViewAsType(source, R.id.tv_person_signature, "field 'mTvPersonSignature'", TextView.class);
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    target.mIvUserBg = Utils.findRequiredViewAsType(source, R.id.iv_user_bg, "field 'mIvUserBg'", ImageView.class);
    target.mIvSwitchSigner = Utils.findRequiredViewAsType(source, R.id.iv_switch_signer, "field 'mIvSwitchSigner'", ImageView.class);
    target.mTvSwitchSinger = Utils.findRequiredViewAsType(source, R.id.tv_switch_singer, "field 'mTvSwitchSinger'", TextView.class);
    // Like the portrait, this container is stored on the target and also takes clicks.
    view = Utils.findRequiredView(source, R.id.ll_switch_signer, "field 'mLlSwitchSigner' and method 'onViewClicked'");
    target.mLlSwitchSigner = Utils.castView(view, R.id.ll_switch_signer, "field 'mLlSwitchSigner'", LinearLayout.class);
    viewSwitchSigner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLlMineTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_mine_title_layout, "field 'mLlMineTitleLayout'", LinearLayout.class);
    // From here on, views are bound only for clicks. The description names just the method, and no
    // field on the target receives them.
    view = Utils.findRequiredView(source, R.id.ll_person_info, "method 'onViewClicked'");
    viewPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_pay, "method 'onViewClicked'");
    viewWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_join, "method 'onViewClicked'");
    viewWaitJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_refund, "method 'onViewClicked'");
    viewWaitRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_coupon, "method 'onViewClicked'");
    viewMineCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_collect, "method 'onViewClicked'");
    viewMineCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_friend, "method 'onViewClicked'");
    viewMineFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_calendar, "method 'onViewClicked'");
    viewMineCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_task, "method 'onViewClicked'");
    viewMineTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_label_progress, "method 'onViewClicked'");
    viewMineLabelProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    viewSetting = view;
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
    // Copying target to a local and nulling the field first makes a second unbind fail fast with
    // IllegalStateException instead of touching cleared references.
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the fragment outlive its view without holding the old
    // hierarchy.
    target.mIvPersonPortrait = null;
    target.mTvPersonName = null;
    target.mTvPersonId = null;
    target.mTvPersonSignature = null;
    target.mTvCenterTitle = null;
    target.mIvSex = null;
    target.mSmartRefreshLayout = null;
    target.mLlStatusBarFill = null;
    target.mIvUserBg = null;
    target.mIvSwitchSigner = null;
    target.mTvSwitchSinger = null;
    target.mLlSwitchSigner = null;
    target.mScrollView = null;
    target.mLlMineTitleLayout = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped; otherwise the views would keep the fragment reachable.
    viewPersonPortrait.setOnClickListener(null);
    viewPersonPortrait = null;
    viewSwitchSigner.setOnClickListener(null);
    viewSwitchSigner = null;
    viewPersonInfo.setOnClickListener(null);
    viewPersonInfo = null;
    viewWaitPay.setOnClickListener(null);
    viewWaitPay = null;
    viewWaitJoin.setOnClickListener(null);
    viewWaitJoin = null;
    viewWaitRefund.setOnClickListener(null);
    viewWaitRefund = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewMineCoupon.setOnClickListener(null);
    viewMineCoupon = null;
    viewMineCollect.setOnClickListener(null);
    viewMineCollect = null;
    viewMineFriend.setOnClickListener(null);
    viewMineFriend = null;
    viewMineCalendar.setOnClickListener(null);
    viewMineCalendar = null;
    viewMineTask.setOnClickListener(null);
    viewMineTask = null;
    viewMineLabelProgress.setOnClickListener(null);
    viewMineLabelProgress = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
