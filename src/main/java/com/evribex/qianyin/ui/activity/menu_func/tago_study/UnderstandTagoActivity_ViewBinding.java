/*
 * Finds the views UnderstandTagoActivity declares with @BindView, writes them into its fields, and
 * sends back-button clicks to onViewClicked. unbind undoes both steps. Each lookup is required, so
 * a missing id or a view of the wrong type throws when the binding is built. The content view must
 * therefore be set before construction.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class UnderstandTagoActivity_ViewBinding implements Unbinder {
  private UnderstandTagoActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view2131296898;

  @UiThread
  public UnderstandTagoActivity_ViewBinding(UnderstandTagoActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderstandTagoActivity_ViewBinding(final UnderstandTagoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderstandTagoActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
