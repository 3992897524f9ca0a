/*
 * Binds CommonNoticeMsgActivity's views and click handlers for ButterKnife. The constructor looks
 * up each required view by id in the source view and stores it on the activity. It also routes
 * clicks on the back and right-handle views to onViewClicked, and unbind reverses all of this. The
 * two clickable views are kept in fields so unbind can detach their listeners.
 */
package com.evribex.qianyin.ui.activity.label_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class CommonNoticeMsgActivity_ViewBinding implements Unbinder {
  private CommonNoticeMsgActivity target;

  private View view2131296898;

  private View view2131296978;

  @UiThread
  public CommonNoticeMsgActivity_ViewBinding(CommonNoticeMsgActivity target) {
    // The one-argument form binds against the window's decor view, which holds the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonNoticeMsgActivity_ViewBinding(final CommonNoticeMsgActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes findRequiredView throw, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNoticeMsgActivity target = this.target;
    // A second unbind fails with IllegalStateException because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets the activity be collected even if the views outlive
    // it.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLlRightHandle = null;
    target.mTvRightText = null;
    target.mLayoutNoData = null;

    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
  }
}
