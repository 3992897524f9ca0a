/*
 * Connects MessageActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on the back, right-handle and moments views to the activity's single onViewClicked
 * method. The constructor fills the fields and attaches the listeners. unbind reverses this and
 * may succeed only once. The three click views are stored separately so their listeners can still
 * be removed after the activity's fields are cleared.
 */
package com.evribex.qianyin.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept so that unbind can detach each listener after it has nulled the activity fields that
   * point to the same views.
   */
  private View leftBackClickView;
  private View rightHandleClickView;
  private View momentsClickView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackClickView = view;
    // The debouncing listener ignores a click that comes right after another accepted click, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, so onViewClicked has to tell the views apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    rightHandleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvExistPlugin = Utils.findRequiredViewAsType(source, R.id.iv_exist_plugin, "field 'mIvExistPlugin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_moments, "field 'mLlMoments' and method 'onViewClicked'");
    target.mLlMoments = Utils.castView(view, R.id.ll_moments, "field 'mLlMoments'", LinearLayout.class);
    momentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlMsgContainer = Utils.findRequiredViewAsType(source, R.id.fl_msg_container, "field 'mFlMsgContainer'", FrameLayout.class);
    target.mRvMsgTab = Utils.findRequiredViewAsType(source, R.id.rv_msg_tab, "field 'mRvMsgTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second call fails loudly here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvRightText = null;
    target.mLlRightHandle = null;
    target.mIvExistPlugin = null;
    target.mLlMoments = null;
    target.mFlMsgContainer = null;
    target.mRvMsgTab = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity alive.
    leftBackClickView.setOnClickListener(null);
    leftBackClickView = null;
    rightHandleClickView.setOnClickListener(null);
    rightHandleClickView = null;
    momentsClickView.setOnClickListener(null);
    momentsClickView = null;
  }
}
