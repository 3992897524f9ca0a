/*
 * Connects MorePunchClockActivity's @BindView fields and its onViewClicked handler to views found
 * by id under a root view, and unbind undoes all of it. Every lookup is required, so a layout
 * missing any of these ids fails during construction instead of leaving a null field. The three
 * clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;
import com.youth.banner.Banner;

public class MorePunchClockActivity_ViewBinding implements Unbinder {
  private MorePunchClockActivity target;

  private View leftBackView;

  private View orderBuzzView;

  private View orderNewestView;

  @UiThread
  public MorePunchClockActivity_ViewBinding(MorePunchClockActivity target) {
    // Uses the decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePunchClockActivity_ViewBinding(final MorePunchClockActivity target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coupon_recycler_view, "field 'mRvCouponRecyclerView'", RecyclerView.class);
    target.mRvPunchClockView = Utils.findRequiredViewAsType(source, R.id.rv_punch_clock_view, "field 'mRvPunchClockView'", RecyclerView.class);
    // The same view becomes both the mLlLeftBack field and a click source; the cast checks that it
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackView = view;
    // Debouncing listeners drop a fast repeat tap until the first click has been handled. All
    // three views route to the one onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvBuzz = Utils.findRequiredViewAsType(source, R.id.iv_buzz, "field 'mIvBuzz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_buzz, "field 'mLlOrderBuzz' and method 'onViewClicked'");
    target.mLlOrderBuzz = Utils.castView(view, R.id.ll_order_buzz, "field 'mLlOrderBuzz'", LinearLayout.class);
    orderBuzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_newest, "field 'mLlOrderNewest' and method 'onViewClicked'");
    target.mLlOrderNewest = Utils.castView(view, R.id.ll_order_newest, "field 'mLlOrderNewest'", LinearLayout.class);
    orderNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
    target.mTvOrderBuzz = Utils.findRequiredViewAsType(source, R.id.tv_order_buzz, "field 'mTvOrderBuzz'", TextView.class);
    target.mTvOrderNewest = Utils.findRequiredViewAsType(source, R.id.tv_order_newest, "field 'mTvOrderNewest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePunchClockActivity target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared first, so this still
    // holds if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity holds no references to them after
    // unbinding.
    target.mBanner = null;
    target.mRvCouponRecyclerView = null;
    target.mRvPunchClockView = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvBuzz = null;
    target.mLlOrderBuzz = null;
    target.mLlOrderNewest = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
    target.mTvOrderBuzz = null;
    target.mTvOrderNewest = null;

    // Removing the listeners means the views no longer reach back to the activity through the
    // click callbacks.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    orderBuzzView.setOnClickListener(null);
    orderBuzzView = null;
    orderNewestView.setOnClickListener(null);
    orderNewestView = null;
  }
}
