/*
 * Connects MoreActivityActivity's fields to views in its layout and sends clicks to onViewClicked.
 * The constructor finds each view by id, casts it to the field's type and assigns it, and the five
 * clickable containers also get a debouncing listener that forwards to target.onViewClicked and
 * are kept in fields. unbind reverses this by clearing every field and removing those listeners,
 * and it may run only once for each binding.
 */
package com.evribex.qianyin.ui.activity.more_activity;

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

public class MoreActivityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MoreActivityActivity target;

  /**
   * This and the next four fields hold the clickable containers, kept so unbind can remove their
   * click listeners after the activity's own fields are cleared.
   */
  private View view2131296898;

  private View view2131296937;

  private View view2131296932;

  private View view2131296995;

  private View view2131296936;

  @UiThread
  public MoreActivityActivity_ViewBinding(MoreActivityActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivityActivity_ViewBinding(final MoreActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and the fields must agree.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_recycler_view, "field 'mRvActivityRecyclerView'", RecyclerView.class);
    // Found and cast in two steps because the plain View is also stored and given a listener; the
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which passes on
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_price, "field 'mLlOrderPrice' and method 'onViewClicked'");
    target.mLlOrderPrice = Utils.castView(view, R.id.ll_order_price, "field 'mLlOrderPrice'", LinearLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBuzz = Utils.findRequiredViewAsType(source, R.id.iv_buzz, "field 'mIvBuzz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_buzz, "field 'mLlOrderBuzz' and method 'onViewClicked'");
    target.mLlOrderBuzz = Utils.castView(view, R.id.ll_order_buzz, "field 'mLlOrderBuzz'", LinearLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'mTvClassifyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_classify, "field 'mLlSelectClassify' and method 'onViewClicked'");
    target.mLlSelectClassify = Utils.castView(view, R.id.ll_select_classify, "field 'mLlSelectClassify'", LinearLayout.class);
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_newest, "field 'mLlOrderNewest' and method 'onViewClicked'");
    target.mLlOrderNewest = Utils.castView(view, R.id.ll_order_newest, "field 'mLlOrderNewest'", LinearLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only found and assigned.
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderBuzz = Utils.findRequiredViewAsType(source, R.id.tv_order_buzz, "field 'mTvOrderBuzz'", TextView.class);
    target.mTvOrderNewest = Utils.findRequiredViewAsType(source, R.id.tv_order_newest, "field 'mTvOrderNewest'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivityActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mBanner = null;
    target.mRvActivityRecyclerView = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvPrice = null;
    target.mLlOrderPrice = null;
    target.mIvBuzz = null;
    target.mLlOrderBuzz = null;
    target.mTvClassifyName = null;
    target.mLlSelectClassify = null;
    target.mLlOrderNewest = null;
    target.mTvOrderPrice = null;
    target.mTvOrderBuzz = null;
    target.mTvOrderNewest = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;

    // Listeners are removed through the stored views so that they no longer call into the
    // activity.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
