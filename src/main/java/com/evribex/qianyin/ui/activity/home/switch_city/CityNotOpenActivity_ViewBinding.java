/*
 * Binds the back button, title and message views of CityNotOpenActivity. Clicks on the back button
 * and the apply button go to the same onViewClicked method, which tells them apart by view ID.
 * Both clickable views are stored so unbind can remove their listeners.
 */
package com.evribex.qianyin.ui.activity.home.switch_city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class CityNotOpenActivity_ViewBinding implements Unbinder {
  private CityNotOpenActivity target;

  private View llLeftBackView;

  private View applyJoinView;

  @UiThread
  public CityNotOpenActivity_ViewBinding(CityNotOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityNotOpenActivity_ViewBinding(final CityNotOpenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    // The apply button has no field in the activity, so it is looked up only to attach the
    // listener. It must still exist, or construction fails.
    view = Utils.findRequiredView(source, R.id.btn_apply_join, "method 'onViewClicked'");
    applyJoinView = view;
    // A DebouncingOnClickListener ignores a second tap that arrives before the first click's
    // re-enable has run, so a double tap sends one application.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityNotOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvSelectCity = null;

    // Clearing both listeners removes the anonymous listeners' references to the activity.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    applyJoinView.setOnClickListener(null);
    applyJoinView = null;
  }
}
