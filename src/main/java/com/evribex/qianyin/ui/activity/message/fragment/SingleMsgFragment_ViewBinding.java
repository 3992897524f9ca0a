/*
 * Fills SingleMsgFragment's list and empty-state fields from the root view when built, and clears
 * them on unbind.
 */
package com.evribex.qianyin.ui.activity.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

/**
 * Binds the views of SingleMsgFragment's layout into its fields.
 */
public class SingleMsgFragment_ViewBinding implements Unbinder {
  private SingleMsgFragment target;

  @UiThread
  public SingleMsgFragment_ViewBinding(final SingleMsgFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or holds another view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'mLlNoMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat unbind hits the check above and throws.
    this.target = null;

    target.mRecyclerView = null;
    target.mLlNoMsg = null;
  }
}
