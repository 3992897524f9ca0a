/*
 * Binds a LabelLibraryActivity to its layout: the constructor fills the five view fields by id and
 * attaches onViewClicked to both the back container and the right-hand container. unbind clears
 * the fields and detaches both listeners. Both containers route to the same method, which tells
 * them apart by view id.
 */
package com.evribex.qianyin.ui.activity.label_lib;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class LabelLibraryActivity_ViewBinding implements Unbinder {
  private LabelLibraryActivity target;

  /**
   * This field and the next hold the back container and the right-hand container, so unbind can
   * remove their listeners after the activity's fields are cleared.
   */
  private View view2131296898;

  private View view2131296978;

  @UiThread
  public LabelLibraryActivity_ViewBinding(LabelLibraryActivity target) {
    // With no source given, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelLibraryActivity_ViewBinding(final LabelLibraryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    // The local variable view is reused for each lookup, so each clickable view is saved to its
    // own field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    view2131296978 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelLibraryActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvRightImage = null;
    target.mLlRightHandle = null;
    target.mRecyclerView = null;

    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
  }
}
