/*
 * Connects AllAddressActivity's five @BindView fields to the views in its layout and routes clicks
 * on ll_left_back to onViewClicked. unbind reverses this: it nulls the fields and removes the
 * click listener.
 */
package com.evribex.qianyin.ui.activity.location;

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

public class AllAddressActivity_ViewBinding implements Unbinder {
  private AllAddressActivity target;

  private View llLeftBackView;

  @UiThread
  public AllAddressActivity_ViewBinding(AllAddressActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAddressActivity_ViewBinding(final AllAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted description names the field in
    // the error message.
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    // Kept so that unbind can detach the click listener from the same view.
    llLeftBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls finish through
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvAddressCount = Utils.findRequiredViewAsType(source, R.id.tv_address_count, "field 'mTvAddressCount'", TextView.class);
    target.mRvAddressView = Utils.findRequiredViewAsType(source, R.id.rv_address_view, "field 'mRvAddressView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAddressActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftBack = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvAddressCount = null;
    target.mRvAddressView = null;

    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
  }
}
