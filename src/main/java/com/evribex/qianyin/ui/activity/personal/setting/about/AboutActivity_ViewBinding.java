/*
 * Connects AboutActivity's annotated fields to the views in its layout and wires click listeners
 * that forward to onViewClicked. The constructor looks up every id, fails if one is missing, casts
 * each view to its field's type and keeps every clickable view in its own field. unbind undoes all
 * of it: it clears the activity's fields, removes each stored listener and drops the references,
 * and it can run only once.
 */
package com.evribex.qianyin.ui.activity.personal.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The seven View fields hold only the clickable rows, so that unbind can detach their listeners;
   * plain text views need no such field.
   */
  private View view2131296485;

  private View view2131296898;

  private View view2131296521;

  private View view2131296516;

  private View view2131296840;

  private View view2131297041;

  private View view2131297046;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised if the id is absent, naming both the field
    // and the click method that need it.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been let through
    // and reset, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Text-only views are found and cast in one call and keep no separate reference, since they
    // have no listener to remove.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvAppMsg = Utils.findRequiredViewAsType(source, R.id.tv_app_msg, "field 'mTvAppMsg'", TextView.class);
    target.mTvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'mTvVersionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_appraise_me, "field 'mFlAppraiseMe' and method 'onViewClicked'");
    target.mFlAppraiseMe = Utils.castView(view, R.id.fl_appraise_me, "field 'mFlAppraiseMe'", FrameLayout.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_server_treaty, "field 'mFlServerTreaty' and method 'onViewClicked'");
    target.mFlServerTreaty = Utils.castView(view, R.id.fl_server_treaty, "field 'mFlServerTreaty'", FrameLayout.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_privacy_item, "field 'mFlPrivacyItem' and method 'onViewClicked'");
    target.mFlPrivacyItem = Utils.castView(view, R.id.fl_privacy_item, "field 'mFlPrivacyItem'", FrameLayout.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'mTvMailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'mLlContactUs' and method 'onViewClicked'");
    target.mLlContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'mLlContactUs'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvWeiboAddress = Utils.findRequiredViewAsType(source, R.id.tv_weibo_address, "field 'mTvWeiboAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xinlang_weibo, "field 'mLlXinlangWeibo' and method 'onViewClicked'");
    target.mLlXinlangWeibo = Utils.castView(view, R.id.ll_xinlang_weibo, "field 'mLlXinlangWeibo'", LinearLayout.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_account, "field 'mLlWechatAccount' and method 'onViewClicked'");
    target.mLlWechatAccount = Utils.castView(view, R.id.ll_wechat_account, "field 'mLlWechatAccount'", LinearLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last binding; a missing id anywhere above would have thrown before this point, leaving the
    // activity only partly bound.
    target.mTvWechatAccount = Utils.findRequiredViewAsType(source, R.id.tv_wechat_account, "field 'mTvWechatAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a second call hits
    // the null check and throws.
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the activity object itself may still be alive.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvAppMsg = null;
    target.mTvVersionNum = null;
    target.mFlAppraiseMe = null;
    target.mFlServerTreaty = null;
    target.mFlPrivacyItem = null;
    target.mTvMailAddress = null;
    target.mLlContactUs = null;
    target.mTvWeiboAddress = null;
    target.mLlXinlangWeibo = null;
    target.mLlWechatAccount = null;
    target.mTvWechatAccount = null;

    // Each listener captures target, so removing it stops the view from holding on to the
    // activity; the stored view references are then dropped too.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
  }
}
