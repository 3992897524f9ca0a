/*
 * Connects a SwitchCityActivity to its layout: the constructor looks up each view by id, casts it
 * and stores it in the activity's fields, and wires the back container to the activity's
 * onViewClicked. unbind later clears those fields and detaches the listener. The binding must be
 * built before the fields are read, and unbind can run only once.
 */
package com.evribex.qianyin.ui.activity.home.switch_city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class SwitchCityActivity_ViewBinding implements Unbinder {
  private SwitchCityActivity target;

  /**
   * Keeps the back container so unbind can still detach its click listener after the activity's
   * own field has been cleared.
   */
  private View view2131296898;

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target) {
    // With no source given, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCityActivity_ViewBinding(final SwitchCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the message names the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mEtSearchCity = Utils.findRequiredViewAsType(source, R.id.et_search_city, "field 'mEtSearchCity'", EditText.class);
    target.mTvLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mTvLocationCity'", TextView.class);
    target.mRvHotCityView = Utils.findRequiredViewAsType(source, R.id.rv_hot_city_view, "field 'mRvHotCityView'", RecyclerView.class);
    target.mTvSearchHint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTvSearchHint'", TextView.class);
    target.mRlSearchCity = Utils.findRequiredViewAsType(source, R.id.rl_search_city, "field 'mRlSearchCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCityActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mEtSearchCity = null;
    target.mTvLocationCity = null;
    target.mRvHotCityView = null;
    target.mTvSearchHint = null;
    target.mRlSearchCity = null;

    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
