/*
 * Binds the views of CouponDetailActivity's layout to its fields and sends clicks on the back view
 * to onViewClicked; unbind undoes all of it. Every lookup goes through ButterKnife's Utils, which
 * throws when an id is missing from the source tree or the view is not of the expected class. So
 * each listed id must exist in the layout with a matching type. The binding holds the activity and
 * the back view until unbind, which may run only once; a second call throws.
 */
package com.evribex.qianyin.ui.activity.personal.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private CouponDetailActivity target;

  /**
   * Keeps the back view so unbind can detach the click listener set on it; it stays non-null from
   * construction until unbind.
   */
  private View view2131296898;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set
    // when this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View before the cast because the same view also receives the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvCouponOfficial = Utils.findRequiredViewAsType(source, R.id.tv_coupon_official, "field 'mTvCouponOfficial'", TextView.class);
    target.mTvCouponStatus = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'mTvCouponStatus'", TextView.class);
    target.mIvCouponIcon = Utils.findRequiredViewAsType(source, R.id.iv_coupon_icon, "field 'mIvCouponIcon'", ImageView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mTvCouponPeriod = Utils.findRequiredViewAsType(source, R.id.tv_coupon_period, "field 'mTvCouponPeriod'", TextView.class);
    target.mLlCouponLeft = Utils.findRequiredViewAsType(source, R.id.ll_coupon_left, "field 'mLlCouponLeft'", LinearLayout.class);
    // Bound as a plain View, so no type check applies to this id.
    target.mCouponLine = Utils.findRequiredView(source, R.id.coupon_line, "field 'mCouponLine'");
    target.mTvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'mTvFree'", TextView.class);
    target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
    target.mLlHaveValue = Utils.findRequiredViewAsType(source, R.id.ll_have_value, "field 'mLlHaveValue'", LinearLayout.class);
    target.mTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount, "field 'mTvCouponDiscount'", TextView.class);
    target.mLlHaveDiscount = Utils.findRequiredViewAsType(source, R.id.ll_have_discount, "field 'mLlHaveDiscount'", LinearLayout.class);
    target.mTvUseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon, "field 'mTvUseCoupon'", TextView.class);
    target.mIvCouponState = Utils.findRequiredViewAsType(source, R.id.iv_coupon_state, "field 'mIvCouponState'", ImageView.class);
    target.mFlCouponRight = Utils.findRequiredViewAsType(source, R.id.fl_coupon_right, "field 'mFlCouponRight'", FrameLayout.class);
    target.mTvCouponTip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tip, "field 'mTvCouponTip'", TextView.class);
    target.mIvCouponQcode = Utils.findRequiredViewAsType(source, R.id.iv_coupon_qcode, "field 'mIvCouponQcode'", ImageView.class);
    target.mTvCouponFaceValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_face_value, "field 'mTvCouponFaceValue'", TextView.class);
    // The view under ll_have_limit must be a FrameLayout, although the field name's prefix matches
    // the LinearLayout fields; a LinearLayout there would fail the cast.
    target.mLlHaveLimit = Utils.findRequiredViewAsType(source, R.id.ll_have_limit, "field 'mLlHaveLimit'", FrameLayout.class);
    target.mTvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'mTvDiscountTip'", TextView.class);
    target.mLlNoHaveLimit = Utils.findRequiredViewAsType(source, R.id.ll_no_have_limit, "field 'mLlNoHaveLimit'", LinearLayout.class);
    target.mTvCouponState = Utils.findRequiredViewAsType(source, R.id.tv_coupon_state, "field 'mTvCouponState'", TextView.class);
    target.mLlHaveQcode = Utils.findRequiredViewAsType(source, R.id.ll_have_qcode, "field 'mLlHaveQcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    // Clearing target on the next line is what makes a second unbind reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvCouponOfficial = null;
    target.mTvCouponStatus = null;
    target.mIvCouponIcon = null;
    target.mTvCouponTitle = null;
    target.mTvCouponPeriod = null;
    target.mLlCouponLeft = null;
    target.mCouponLine = null;
    target.mTvFree = null;
    target.mTvCouponValue = null;
    target.mLlHaveValue = null;
    target.mTvCouponDiscount = null;
    target.mLlHaveDiscount = null;
    target.mTvUseCoupon = null;
    target.mIvCouponState = null;
    target.mFlCouponRight = null;
    target.mTvCouponTip = null;
    target.mIvCouponQcode = null;
    target.mTvCouponFaceValue = null;
    target.mLlHaveLimit = null;
    target.mTvDiscountTip = null;
    target.mLlNoHaveLimit = null;
    target.mTvCouponState = null;
    target.mLlHaveQcode = null;

    // Detaching the listener drops the back view's hold on the anonymous listener, which refers to
    // the activity.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
