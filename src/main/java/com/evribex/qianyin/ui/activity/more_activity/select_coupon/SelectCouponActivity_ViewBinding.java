/*
 * Binds the coupon screen's views to the activity's fields and routes clicks on the back row and
 * the confirm button to onViewClicked; unbind undoes all of it. The one-argument constructor looks
 * up views under the window's decor view, while the two-argument one accepts any root view. Every
 * lookup is required, so a layout missing one of these ids fails while the binding is built rather
 * than leaving a null field.
 */
package com.evribex.qianyin.ui.activity.more_activity.select_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  /**
   * Kept so unbind can remove the click listener from the back row.
   */
  private View viewLlLeftBack;

  private View viewBtnSureSelect;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    // Debounced listener, so a second tap that arrives in quick succession is dropped rather than
    // reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRvCouponRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coupon_recycler_view, "field 'mRvCouponRecyclerView'", RecyclerView.class);
    target.mTvAlreadySelectCoupon = Utils.findRequiredViewAsType(source, R.id.tv_already_select_coupon, "field 'mTvAlreadySelectCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_select, "field 'mBtnSureSelect' and method 'onViewClicked'");
    target.mBtnSureSelect = Utils.castView(view, R.id.btn_sure_select, "field 'mBtnSureSelect'", TextView.class);
    viewBtnSureSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRvCouponRecyclerView = null;
    target.mTvAlreadySelectCoupon = null;
    target.mBtnSureSelect = null;
    target.mLayoutNoData = null;

    // Listeners are detached so the views stop holding anonymous classes that reference the
    // activity.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewBtnSureSelect.setOnClickListener(null);
    viewBtnSureSelect = null;
  }
}
