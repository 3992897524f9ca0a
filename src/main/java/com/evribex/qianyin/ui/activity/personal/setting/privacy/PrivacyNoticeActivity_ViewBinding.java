/*
 * ButterKnife view binding for the privacy screen. The constructor finds seven views in the given
 * root, stores them in the activity's fields, and attaches debouncing click listeners to five of
 * them, all of which call the one onViewClicked method that then branches on the view id. The
 * title text and the switch image are bound without listeners. unbind reverses all of this exactly
 * once: it clears the activity fields, removes the listeners and drops its own references, and a
 * second call throws.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class PrivacyNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PrivacyNoticeActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are cleared.
   */
  private View viewLlLeftBack;

  private View viewFlNotAllowSeeMe;

  private View viewFlNotToSeeHim;

  private View viewFlSwitchCanSeeMe;

  private View viewFlLabelNews;

  @UiThread
  public PrivacyNoticeActivity_ViewBinding(PrivacyNoticeActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyNoticeActivity_ViewBinding(final PrivacyNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method so that error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before its re-enable is
    // posted to the main thread, which guards against a fast double tap sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_not_allow_see_me, "field 'mFlNotAllowSeeMe' and method 'onViewClicked'");
    target.mFlNotAllowSeeMe = Utils.castView(view, R.id.fl_not_allow_see_me, "field 'mFlNotAllowSeeMe'", FrameLayout.class);
    viewFlNotAllowSeeMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_not_to_see_him, "field 'mFlNotToSeeHim' and method 'onViewClicked'");
    target.mFlNotToSeeHim = Utils.castView(view, R.id.fl_not_to_see_him, "field 'mFlNotToSeeHim'", FrameLayout.class);
    viewFlNotToSeeHim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch image gets no listener; clicks reach the activity through its surrounding frame
    // instead.
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_switch_can_see_me, "field 'mFlSwitchCanSeeMe' and method 'onViewClicked'");
    target.mFlSwitchCanSeeMe = Utils.castView(view, R.id.fl_switch_can_see_me, "field 'mFlSwitchCanSeeMe'", FrameLayout.class);
    viewFlSwitchCanSeeMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_label_news, "field 'mFlLabelNews' and method 'onViewClicked'");
    target.mFlLabelNews = Utils.castView(view, R.id.fl_label_news, "field 'mFlLabelNews'", FrameLayout.class);
    viewFlLabelNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyNoticeActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mFlNotAllowSeeMe = null;
    target.mFlNotToSeeHim = null;
    target.mIvSwitch = null;
    target.mFlSwitchCanSeeMe = null;
    target.mFlLabelNews = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewFlNotAllowSeeMe.setOnClickListener(null);
    viewFlNotAllowSeeMe = null;
    viewFlNotToSeeHim.setOnClickListener(null);
    viewFlNotToSeeHim = null;
    viewFlSwitchCanSeeMe.setOnClickListener(null);
    viewFlSwitchCanSeeMe = null;
    viewFlLabelNews.setOnClickListener(null);
    viewFlLabelNews = null;
  }
}
