/*
 * Links ResponseActivity's fields to views found inside a source view and sets up click handling,
 * then undoes all of it on unbind. Three containers, the back button and the two tabs, get
 * debouncing click listeners that all call onViewClicked, which tells them apart by id. The other
 * fields are looked up and cast by type. Each clickable view is also kept in its own field so
 * unbind can remove its listener.
 */
package com.evribex.qianyin.ui.activity.response;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class ResponseActivity_ViewBinding implements Unbinder {
  private ResponseActivity target;

  private View view2131296898;

  private View view2131296963;

  private View view2131296917;

  @UiThread
  public ResponseActivity_ViewBinding(ResponseActivity target) {
    // When only an activity is given, lookups search its window's decor view, which covers the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponseActivity_ViewBinding(final ResponseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and names the field and method in the
    // message, so a layout without any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps do not run two tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRecommendResponse = Utils.findRequiredViewAsType(source, R.id.tv_recommend_response, "field 'mTvRecommendResponse'", TextView.class);
    target.mTvRecommendResponseLine = Utils.findRequiredViewAsType(source, R.id.tv_recommend_response_line, "field 'mTvRecommendResponseLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend_response, "field 'mLlRecommendResponse' and method 'onViewClicked'");
    target.mLlRecommendResponse = Utils.castView(view, R.id.ll_recommend_response, "field 'mLlRecommendResponse'", LinearLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMyResponse = Utils.findRequiredViewAsType(source, R.id.tv_my_response, "field 'mTvMyResponse'", TextView.class);
    target.mTvMyResponseLine = Utils.findRequiredViewAsType(source, R.id.tv_my_response_line, "field 'mTvMyResponseLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_response, "field 'mLlMyResponse' and method 'onViewClicked'");
    target.mLlMyResponse = Utils.castView(view, R.id.ll_my_response, "field 'mLlMyResponse'", LinearLayout.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlResponseContainer = Utils.findRequiredViewAsType(source, R.id.fl_response_container, "field 'mFlResponseContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponseActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvRecommendResponse = null;
    target.mTvRecommendResponseLine = null;
    target.mLlRecommendResponse = null;
    target.mTvMyResponse = null;
    target.mTvMyResponseLine = null;
    target.mLlMyResponse = null;
    target.mFlResponseContainer = null;

    // The listeners are removed so these views stop referencing the activity through the anonymous
    // listeners.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
  }
}
