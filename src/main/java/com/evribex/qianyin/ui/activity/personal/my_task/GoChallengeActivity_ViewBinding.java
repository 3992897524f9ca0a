/*
 * Connects GoChallengeActivity's fifteen view fields to its layout and routes clicks to
 * onViewClicked from seven of them: tv_cancel_publish, tv_publish, et_your_idea, iv_sync_moments,
 * ll_select_location, ll_look_authority and ll_select_label. Each clickable view is cast into its
 * field and also kept in a private field, so unbind can detach its listener. unbind clears the
 * target, nulls all fifteen fields and removes the seven listeners. A second call throws.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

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

public class GoChallengeActivity_ViewBinding implements Unbinder {
  private GoChallengeActivity target;

  /**
   * Seven clickable views are kept only so unbind can clear their listeners, one for each click
   * registration in the constructor.
   */
  private View view2131297350;

  private View view2131297561;

  private View view2131296466;

  private View view2131296732;

  private View view2131296998;

  private View view2131296902;

  private View view2131296997;

  @UiThread
  public GoChallengeActivity_ViewBinding(GoChallengeActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoChallengeActivity_ViewBinding(final GoChallengeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is handled in four steps: look it up, cast it into the field, store it
    // for unbind, then attach the listener. A missing id or a wrong view type fails inside Utils,
    // with the field name in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancel_publish, "field 'mTvCancelPublish' and method 'onViewClicked'");
    target.mTvCancelPublish = Utils.castView(view, R.id.tv_cancel_publish, "field 'mTvCancelPublish'", TextView.class);
    view2131297350 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and passes the clicked view to
    // onViewClicked, which can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    view2131297561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed or filled from code are bound with a single typed lookup, with
    // no listener and no stored reference.
    target.mIvChallengeIcon = Utils.findRequiredViewAsType(source, R.id.iv_challenge_icon, "field 'mIvChallengeIcon'", ImageView.class);
    target.mTvChallengeName = Utils.findRequiredViewAsType(source, R.id.tv_challenge_name, "field 'mTvChallengeName'", TextView.class);
    target.mTvChallengeOriginator = Utils.findRequiredViewAsType(source, R.id.tv_challenge_originator, "field 'mTvChallengeOriginator'", TextView.class);
    // The EditText also gets a click listener, so taps on the text field reach onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.et_your_idea, "field 'mEtYourIdea' and method 'onViewClicked'");
    target.mEtYourIdea = Utils.castView(view, R.id.et_your_idea, "field 'mEtYourIdea'", EditText.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvSubmitPhotoView = Utils.findRequiredViewAsType(source, R.id.rv_submit_photo_view, "field 'mRvSubmitPhotoView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_sync_moments, "field 'mIvSyncMoments' and method 'onViewClicked'");
    target.mIvSyncMoments = Utils.castView(view, R.id.iv_sync_moments, "field 'mIvSyncMoments'", ImageView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'mLlSelectLocation' and method 'onViewClicked'");
    target.mLlSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'mLlSelectLocation'", LinearLayout.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLookAuthority = Utils.findRequiredViewAsType(source, R.id.tv_look_authority, "field 'mTvLookAuthority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_authority, "field 'mLlLookAuthority' and method 'onViewClicked'");
    target.mLlLookAuthority = Utils.castView(view, R.id.ll_look_authority, "field 'mLlLookAuthority'", LinearLayout.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_label, "field 'mTvSelectLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_label, "field 'mLlSelectLabel' and method 'onViewClicked'");
    target.mLlSelectLabel = Utils.castView(view, R.id.ll_select_label, "field 'mLlSelectLabel'", LinearLayout.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_layout_sync is bound without a click listener, unlike the sync icon iv_sync_moments.
    target.mLlLayoutSync = Utils.findRequiredViewAsType(source, R.id.ll_layout_sync, "field 'mLlLayoutSync'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoChallengeActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so after unbinding the activity no longer references the
    // layout's views.
    target.mTvCancelPublish = null;
    target.mTvPublish = null;
    target.mIvChallengeIcon = null;
    target.mTvChallengeName = null;
    target.mTvChallengeOriginator = null;
    target.mEtYourIdea = null;
    target.mRvSubmitPhotoView = null;
    target.mIvSyncMoments = null;
    target.mTvLocation = null;
    target.mLlSelectLocation = null;
    target.mTvLookAuthority = null;
    target.mLlLookAuthority = null;
    target.mTvSelectLabel = null;
    target.mLlSelectLabel = null;
    target.mLlLayoutSync = null;

    // The listeners are removed because each one captures target, which would otherwise keep the
    // activity reachable from these seven views.
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131297561.setOnClickListener(null);
    view2131297561 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
  }
}
