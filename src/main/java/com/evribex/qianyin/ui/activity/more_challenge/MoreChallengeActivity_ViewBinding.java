/*
 * Binds MoreChallengeActivity's annotated view fields and its onViewClicked handler, and undoes
 * that binding. The constructor finds each view by id in the given root, checks its type and
 * assigns it to the activity. The four clickable layouts also get a listener that forwards to
 * onViewClicked, and they are kept in fields so that unbind can detach those listeners. unbind
 * clears the activity's fields and may run only once per binding.
 */
package com.evribex.qianyin.ui.activity.more_challenge;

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

public class MoreChallengeActivity_ViewBinding implements Unbinder {
  private MoreChallengeActivity target;

  private View llLeftBackView;

  private View llOrderBuzzView;

  private View llOrderDifficultView;

  private View llOrderNewestView;

  @UiThread
  public MoreChallengeActivity_ViewBinding(MoreChallengeActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreChallengeActivity_ViewBinding(final MoreChallengeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been reset, which stops a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use the combined lookup-and-type-check call and need no saved
    // reference.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvChallengeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_challenge_recycler_view, "field 'mRvChallengeRecyclerView'", RecyclerView.class);
    target.mIvBuzz = Utils.findRequiredViewAsType(source, R.id.iv_buzz, "field 'mIvBuzz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_buzz, "field 'mLlOrderBuzz' and method 'onViewClicked'");
    target.mLlOrderBuzz = Utils.castView(view, R.id.ll_order_buzz, "field 'mLlOrderBuzz'", LinearLayout.class);
    llOrderBuzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvDifficult = Utils.findRequiredViewAsType(source, R.id.iv_difficult, "field 'mIvDifficult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_difficult, "field 'mLlOrderDifficult' and method 'onViewClicked'");
    target.mLlOrderDifficult = Utils.castView(view, R.id.ll_order_difficult, "field 'mLlOrderDifficult'", LinearLayout.class);
    llOrderDifficultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_newest, "field 'mLlOrderNewest' and method 'onViewClicked'");
    target.mLlOrderNewest = Utils.castView(view, R.id.ll_order_newest, "field 'mLlOrderNewest'", LinearLayout.class);
    llOrderNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvOrderBuzz = Utils.findRequiredViewAsType(source, R.id.tv_order_buzz, "field 'mTvOrderBuzz'", TextView.class);
    target.mTvOrderDifficult = Utils.findRequiredViewAsType(source, R.id.tv_order_difficult, "field 'mTvOrderDifficult'", TextView.class);
    target.mTvOrderNewest = Utils.findRequiredViewAsType(source, R.id.tv_order_newest, "field 'mTvOrderNewest'", TextView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreChallengeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer references its views after unbinding.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mBanner = null;
    target.mRvChallengeRecyclerView = null;
    target.mIvBuzz = null;
    target.mLlOrderBuzz = null;
    target.mIvDifficult = null;
    target.mLlOrderDifficult = null;
    target.mLlOrderNewest = null;
    target.mSmartRefreshLayout = null;
    target.mTvOrderBuzz = null;
    target.mTvOrderDifficult = null;
    target.mTvOrderNewest = null;
    target.mLayoutNoData = null;

    // Listeners are removed through the saved references, because the activity's fields were
    // already nulled above.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    llOrderBuzzView.setOnClickListener(null);
    llOrderBuzzView = null;
    llOrderDifficultView.setOnClickListener(null);
    llOrderDifficultView = null;
    llOrderNewestView.setOnClickListener(null);
    llOrderNewestView = null;
  }
}
