/*
 * Binds the LabelNewsReceiveActivity views marked @BindView by looking up each id under a root
 * view, and sends clicks on the back row to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and the click listener and works once;
 * a second call throws IllegalStateException.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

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

public class LabelNewsReceiveActivity_ViewBinding implements Unbinder {
  private LabelNewsReceiveActivity target;

  /**
   * Kept so unbind can detach the listener set on the back row.
   */
  private View view7f08014b;

  @UiThread
  public LabelNewsReceiveActivity_ViewBinding(LabelNewsReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelNewsReceiveActivity_ViewBinding(final LabelNewsReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view7f08014b = view;
    // A rapid double tap on back yields one onViewClicked call because of the debouncing listener.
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
    LabelNewsReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRecyclerView = null;

    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
  }
}
