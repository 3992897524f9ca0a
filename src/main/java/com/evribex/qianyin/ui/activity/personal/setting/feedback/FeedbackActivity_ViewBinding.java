/*
 * ButterKnife binding for FeedbackActivity. The constructor looks up each view by id under the
 * source view, casts it and assigns it to the activity's field. It also attaches debouncing click
 * listeners to the cancel, finish and type-picker views, all forwarding to onViewClicked. unbind
 * clears those fields and listeners and can run only once.
 */
package com.evribex.qianyin.ui.activity.personal.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View tvCancelView;
  private View tvFinishView;
  private View llSelectTypeView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'mTvFeedbackType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_feedback_type, "field 'mLlSelectFeedbackType' and method 'onViewClicked'");
    target.mLlSelectFeedbackType = Utils.castView(view, R.id.ll_select_feedback_type, "field 'mLlSelectFeedbackType'", LinearLayout.class);
    llSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    target.mTvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'mTvImageNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvCenterTitle = null;
    target.mTvFinish = null;
    target.mTvFeedbackType = null;
    target.mLlSelectFeedbackType = null;
    target.mEtFeedback = null;
    target.mTvImageNum = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops later clicks from reaching an activity whose view fields are
    // now null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llSelectTypeView.setOnClickListener(null);
    llSelectTypeView = null;
  }
}
