/*
 * Connects PrivacySettingActivity's fields to the views in its layout and routes their clicks. The
 * constructor looks up each id under a root view, casts it to the field's type and fails if a
 * required view is missing. The four clickable views get listeners that forward to onViewClicked,
 * and each is kept in a field. unbind then clears the activity's fields and removes those
 * listeners, and it may be called only once.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.privacy_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  /**
   * This field and the next three hold the back, first-row, second-row and save views in that
   * order, so unbind can remove their listeners.
   */
  private View view2131296898;

  private View view2131297132;

  private View view2131297125;

  private View view2131296387;

  @UiThread
  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap on a row or the
    // save button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvCheckStar = Utils.findRequiredViewAsType(source, R.id.iv_check_star, "field 'mIvCheckStar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_star_visibility, "field 'mRlStarVisibility' and method 'onViewClicked'");
    target.mRlStarVisibility = Utils.castView(view, R.id.rl_star_visibility, "field 'mRlStarVisibility'", RelativeLayout.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCheckGood = Utils.findRequiredViewAsType(source, R.id.iv_check_good, "field 'mIvCheckGood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_good_visibility, "field 'mRlGoodVisibility' and method 'onViewClicked'");
    target.mRlGoodVisibility = Utils.castView(view, R.id.rl_good_visibility, "field 'mRlGoodVisibility'", RelativeLayout.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_select, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.btn_save_select, "field 'mTvSure'", TextView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // A second unbind throws here, because target was set to null during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvCheckStar = null;
    target.mRlStarVisibility = null;
    target.mIvCheckGood = null;
    target.mRlGoodVisibility = null;
    target.mTvSure = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // the final target parameter and would keep it reachable.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
