/*
 * Binds TickCommentDialog's view fields to views found by id in the inflated layout. Clicks on the
 * close icon and the comment field are routed to onViewClicked. Each lookup is required, so a
 * missing id fails at bind time with a message that names the field. unbind clears the fields and
 * listeners. It may run once; a second call throws IllegalStateException.
 */
package com.evribex.qianyin.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class TickCommentDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private TickCommentDialog target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View viewCloseWindow;

  private View viewYourIdea;

  @UiThread
  public TickCommentDialog_ViewBinding(final TickCommentDialog target, View source) {
    this.target = target;

    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    View view;
    // The view is looked up once and then used twice: cast for the field, and kept as a raw View
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_close_window, "field 'mIvCloseWindow' and method 'onViewClicked'");
    target.mIvCloseWindow = Utils.castView(view, R.id.iv_close_window, "field 'mIvCloseWindow'", ImageView.class);
    viewCloseWindow = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlNoComment = Utils.findRequiredViewAsType(source, R.id.ll_no_comment, "field 'mLlNoComment'", LinearLayout.class);
    target.mRvCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment_recycler_view, "field 'mRvCommentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_your_idea, "field 'mEtYourIdea' and method 'onViewClicked'");
    target.mEtYourIdea = Utils.castView(view, R.id.et_your_idea, "field 'mEtYourIdea'", EditText.class);
    viewYourIdea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBtnSendComment = Utils.findRequiredViewAsType(source, R.id.btn_send_comment, "field 'mBtnSendComment'", TextView.class);
    target.mLlParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'mLlParentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TickCommentDialog target = this.target;
    // Guards against a second unbind, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommentCount = null;
    target.mIvCloseWindow = null;
    target.mLlNoComment = null;
    target.mRvCommentRecyclerView = null;
    target.mEtYourIdea = null;
    target.mBtnSendComment = null;
    target.mLlParentView = null;

    // The listeners are removed so these views no longer reach the dialog through their click
    // callbacks.
    viewCloseWindow.setOnClickListener(null);
    viewCloseWindow = null;
    viewYourIdea.setOnClickListener(null);
    viewYourIdea = null;
  }
}
