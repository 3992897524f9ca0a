/*
 * Looks up the views of the moment-publishing screen inside a given root view, stores them in the
 * activity's fields, and sends clicks on five of them to the activity's onViewClicked. The
 * constructor must run after the activity's layout is in place, because each Utils.findRequired
 * lookup fails on a missing id or a wrong view type. unbind reverses the work: it clears the
 * activity fields, detaches the listeners and drops the saved views. The five private view fields
 * exist so unbind can still reach the clickable views after the activity's own fields have been
 * nulled.
 */
package com.evribex.qianyin.ui.activity.publish.moment;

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

public class PublishMomentsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PublishMomentsActivity target;

  private View llSelectLocationView;

  private View llLookAuthorityView;

  private View llSelectLabelView;

  private View tvCancelPublishView;

  private View tvPublishView;

  @UiThread
  public PublishMomentsActivity_ViewBinding(PublishMomentsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishMomentsActivity_ViewBinding(final PublishMomentsActivity target, View source) {
    this.target = target;

    View view;
    target.mEtYourIdea = Utils.findRequiredViewAsType(source, R.id.et_your_idea, "field 'mEtYourIdea'", EditText.class);
    target.mRvSubmitPhotoView = Utils.findRequiredViewAsType(source, R.id.rv_submit_photo_view, "field 'mRvSubmitPhotoView'", RecyclerView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // Each clickable view is looked up once as a plain View and then cast, so the same instance
    // serves both the typed activity field and the listener; the description string names the
    // field and the method for the error raised on a missing id.
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'mLlSelectLocation' and method 'onViewClicked'");
    target.mLlSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'mLlSelectLocation'", LinearLayout.class);
    llSelectLocationView = view;
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still pending, so quick repeated taps do not pile up calls. All five views share one
    // handler, and onViewClicked must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLookAuthority = Utils.findRequiredViewAsType(source, R.id.tv_look_authority, "field 'mTvLookAuthority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_authority, "field 'mLlLookAuthority' and method 'onViewClicked'");
    target.mLlLookAuthority = Utils.castView(view, R.id.ll_look_authority, "field 'mLlLookAuthority'", LinearLayout.class);
    llLookAuthorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSelectLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_label, "field 'mTvSelectLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_label, "field 'mLlSelectLabel' and method 'onViewClicked'");
    target.mLlSelectLabel = Utils.castView(view, R.id.ll_select_label, "field 'mLlSelectLabel'", LinearLayout.class);
    llSelectLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_publish, "field 'mTvCancelPublish' and method 'onViewClicked'");
    target.mTvCancelPublish = Utils.castView(view, R.id.tv_cancel_publish, "field 'mTvCancelPublish'", TextView.class);
    tvCancelPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishMomentsActivity target = this.target;
    // Bindings can be released only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtYourIdea = null;
    target.mRvSubmitPhotoView = null;
    target.mTvLocation = null;
    target.mLlSelectLocation = null;
    target.mTvLookAuthority = null;
    target.mLlLookAuthority = null;
    target.mTvSelectLabel = null;
    target.mLlSelectLabel = null;
    target.mTvCancelPublish = null;
    target.mTvPublish = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled; this stops the views from holding the anonymous listeners, which reference the
    // activity.
    llSelectLocationView.setOnClickListener(null);
    llSelectLocationView = null;
    llLookAuthorityView.setOnClickListener(null);
    llLookAuthorityView = null;
    llSelectLabelView.setOnClickListener(null);
    llSelectLabelView = null;
    tvCancelPublishView.setOnClickListener(null);
    tvCancelPublishView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
