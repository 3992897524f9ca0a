/*
 * Binds MoreGoodsActivity's views and its back-button click, implementing Butter Knife's Unbinder.
 * The constructor looks up each required view under the given root and assigns it to the
 * activity's field. unbind reverses this by nulling those fields and detaching the click listener,
 * and it can run only once.
 */
package com.evribex.qianyin.ui.activity.more_goods;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;
import com.youth.banner.Banner;

public class MoreGoodsActivity_ViewBinding implements Unbinder {
  private MoreGoodsActivity target;

  /**
   * Holds the back-button view so unbind can remove the listener it was given.
   */
  private View view2131296898;

  @UiThread
  public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreGoodsActivity_ViewBinding(final MoreGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source. The description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener drops clicks that arrive too quickly one after another, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_recycler_view, "field 'mRvGoodsRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreGoodsActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mBanner = null;
    target.mRvGoodsRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;

    // Detaching the listener releases the reference to the activity that its anonymous class
    // holds.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
