/*
 * Finds the three views named by the activity's fields inside a given root view, checks their
 * types and stores them on the activity. It also routes clicks on the back area to onViewClicked.
 * The back view is kept in a field so that unbind can remove its listener later. unbind also
 * clears the activity's view fields, and it may be called only once.
 */
package com.evribex.qianyin.ui.activity.menu_func.own_label;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.tago.FloatingTagoView;

public class OwnLabelActivity_ViewBinding implements Unbinder {
  private OwnLabelActivity target;

  private View view2131296898;

  @UiThread
  public OwnLabelActivity_ViewBinding(OwnLabelActivity target) {
    // The window's decor view serves as the root, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnLabelActivity_ViewBinding(final OwnLabelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    // If the id is not found, or the view is not a LinearLayout, these Utils calls throw with the
    // given description.
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // Forwards back-area clicks to onViewClicked through ButterKnife's debouncing listener, which
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mFloatingTagosView = Utils.findRequiredViewAsType(source, R.id.floating_tagos_view, "field 'mFloatingTagosView'", FloatingTagoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnLabelActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mFloatingTagosView = null;

    // Removing the listener stops the back view from keeping the activity reachable through the
    // anonymous listener.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
