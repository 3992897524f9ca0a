/*
 * Connects SettingActivity's @BindView fields and its onViewClicked handler to the views in its
 * layout. The constructor finds each id under the source view, casts it and stores it in the
 * activity's fields. For the nine clickable ids it also attaches a debouncing listener that
 * forwards the click to onViewClicked, and it keeps each of those views in a private field. unbind
 * reverses all of this: it nulls the activity's view fields and removes every listener. It may run
 * once; a second call throws.
 */
package com.evribex.qianyin.ui.activity.personal.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private SettingActivity target;

  /**
   * These references exist only so unbind can detach each click listener.
   */
  private View llLeftBackView;

  private View llNoticeView;

  private View llPrivacyView;

  private View llHelpFeedbackView;

  private View llAboutView;

  private View llPersonInfoView;

  private View llAccountSafeView;

  private View llClearCacheView;

  private View tvLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content with
    // these ids is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string only names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled. A quick double tap therefore cannot start two activities or open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title view gets no listener, so findRequiredViewAsType looks it up and casts it in one
    // step, and no view reference is kept.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'mLlNotice' and method 'onViewClicked'");
    target.mLlNotice = Utils.castView(view, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'mLlPrivacy' and method 'onViewClicked'");
    target.mLlPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'mLlPrivacy'", LinearLayout.class);
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_feedback, "field 'mLlHelpFeedback' and method 'onViewClicked'");
    target.mLlHelpFeedback = Utils.castView(view, R.id.ll_help_feedback, "field 'mLlHelpFeedback'", LinearLayout.class);
    llHelpFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'mLlAbout' and method 'onViewClicked'");
    target.mLlAbout = Utils.castView(view, R.id.ll_about, "field 'mLlAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'mLlPersonInfo' and method 'onViewClicked'");
    target.mLlPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'mLlPersonInfo'", LinearLayout.class);
    llPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_safe, "field 'mLlAccountSafe' and method 'onViewClicked'");
    target.mLlAccountSafe = Utils.castView(view, R.id.ll_account_safe, "field 'mLlAccountSafe'", LinearLayout.class);
    llAccountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two labels are only written to by the activity. Like the title, they are bound as
    // typed fields with no click handling.
    target.mTvNoticeSetting = Utils.findRequiredViewAsType(source, R.id.tv_notice_setting, "field 'mTvNoticeSetting'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'mLlClearCache' and method 'onViewClicked'");
    target.mLlClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'mLlClearCache'", LinearLayout.class);
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_logout has a handler but no field in the activity. It is never cast, and unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Stops a second unbind, since the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object is still reachable,
    // and any later use of a view field fails instead of touching a detached view.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mLlNotice = null;
    target.mLlPrivacy = null;
    target.mLlHelpFeedback = null;
    target.mLlAbout = null;
    target.mLlPersonInfo = null;
    target.mLlAccountSafe = null;
    target.mTvNoticeSetting = null;
    target.mTvCacheSize = null;
    target.mLlClearCache = null;

    // Each listener holds the activity as target. Removing them means the views no longer
    // reference the activity after unbinding.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    llHelpFeedbackView.setOnClickListener(null);
    llHelpFeedbackView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llPersonInfoView.setOnClickListener(null);
    llPersonInfoView = null;
    llAccountSafeView.setOnClickListener(null);
    llAccountSafeView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
