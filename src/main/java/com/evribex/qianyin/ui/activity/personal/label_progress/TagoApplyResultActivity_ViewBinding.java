/*
 * Butter Knife binding for TagoApplyResultActivity. The constructor looks up each required view
 * under a root view, casts it and stores it in the activity's fields. It also attaches debounced
 * click listeners that all call the activity's one onViewClicked method, and it keeps the five
 * clickable views in private fields so unbind can detach their listeners. unbind works only once
 * after construction: it nulls the activity's view fields and removes those listeners, and a
 * second call throws.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TagoApplyResultActivity_ViewBinding implements Unbinder {
  private TagoApplyResultActivity target;

  private View viewLlLeftBack;

  private View viewTvLabelName;

  private View viewBtnAuthInfo;

  private View viewIvAuthAvatar;

  private View viewIvApplyImage;

  @UiThread
  public TagoApplyResultActivity_ViewBinding(TagoApplyResultActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagoApplyResultActivity_ViewBinding(final TagoApplyResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming both the field and the
    // click method. castView then checks the class, so changing the layout to a different view
    // type fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // burst of taps reaches onViewClicked once. All five clickable views share that handler, which
    // tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No separate reference is kept for them because there is no listener to clear
    // later.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'mTvApplyStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_label_name, "field 'mTvLabelName' and method 'onViewClicked'");
    target.mTvLabelName = Utils.castView(view, R.id.tv_label_name, "field 'mTvLabelName'", TextView.class);
    viewTvLabelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTagoPeriod = Utils.findRequiredViewAsType(source, R.id.tv_tago_period, "field 'mTvTagoPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_auth_info, "field 'mBtnAuthInfo' and method 'onViewClicked'");
    target.mBtnAuthInfo = Utils.castView(view, R.id.btn_auth_info, "field 'mBtnAuthInfo'", TextView.class);
    viewBtnAuthInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.mTvPeriodReason = Utils.findRequiredViewAsType(source, R.id.tv_period_reason, "field 'mTvPeriodReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_apply_image, "field 'mIvApplyImage' and method 'onViewClicked'");
    target.mIvApplyImage = Utils.castView(view, R.id.iv_apply_image, "field 'mIvApplyImage'", ImageView.class);
    viewIvApplyImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvApplyOrder = Utils.findRequiredViewAsType(source, R.id.tv_apply_order, "field 'mTvApplyOrder'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mTvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'mTvCheckTime'", TextView.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'mTvRefuseReason'", TextView.class);
    target.mTvRefuseState = Utils.findRequiredViewAsType(source, R.id.tv_refuse_state, "field 'mTvRefuseState'", TextView.class);
    target.mLlRefuseLayout = Utils.findRequiredViewAsType(source, R.id.ll_refuse_layout, "field 'mLlRefuseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw IllegalStateException instead of clearing again.
    TagoApplyResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's view fields lets the views be released along with the activity. Any
    // activity code that reads these fields after unbind gets null.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvApplyStatus = null;
    target.mRecyclerView = null;
    target.mTvLabelName = null;
    target.mTvTagoPeriod = null;
    target.mBtnAuthInfo = null;
    target.mIvAuthAvatar = null;
    target.mTvAuthName = null;
    target.mTvAuthType = null;
    target.mTvAuthRealName = null;
    target.mTvPeriodReason = null;
    target.mIvApplyImage = null;
    target.mTvApplyOrder = null;
    target.mTvApplyTime = null;
    target.mTvCheckTime = null;
    target.mTvRefuseReason = null;
    target.mTvRefuseState = null;
    target.mLlRefuseLayout = null;

    // The listeners capture target, so they are detached from the kept views as well as dropped
    // from this binding.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewTvLabelName.setOnClickListener(null);
    viewTvLabelName = null;
    viewBtnAuthInfo.setOnClickListener(null);
    viewBtnAuthInfo = null;
    viewIvAuthAvatar.setOnClickListener(null);
    viewIvAuthAvatar = null;
    viewIvApplyImage.setOnClickListener(null);
    viewIvApplyImage = null;
  }
}
