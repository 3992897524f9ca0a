/*
 * ButterKnife binding for MenuFunctionActivity. The constructor looks up each required view under
 * the source view, stores it in the matching activity field, and, for seven clickable views,
 * attaches a debouncing listener that forwards to onViewClicked. Each clickable view is also kept
 * in a field of this class. That way unbind can null the activity fields and still remove every
 * listener. unbind may be called only once.
 */
package com.evribex.qianyin.ui.activity.menu_func;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuFunctionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private MenuFunctionActivity target;

  private View llLeftBackView;

  private View ivUserPortraitView;

  private View llUnderstandTagoView;

  private View llTagoWikiView;

  private View llEditTimerView;

  private View llTagoResponseView;

  private View llShareTimeView;

  @UiThread
  public MenuFunctionActivity_ViewBinding(MenuFunctionActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuFunctionActivity_ViewBinding(final MenuFunctionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error message, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // The debouncing listener drops further taps while an earlier click is still pending, so
    // double taps do not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onViewClicked'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    ivUserPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'mTvUserIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_understand_tago, "field 'mLlUnderstandTago' and method 'onViewClicked'");
    target.mLlUnderstandTago = Utils.castView(view, R.id.ll_understand_tago, "field 'mLlUnderstandTago'", LinearLayout.class);
    llUnderstandTagoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tago_wiki, "field 'mLlTagoWiki' and method 'onViewClicked'");
    target.mLlTagoWiki = Utils.castView(view, R.id.ll_tago_wiki, "field 'mLlTagoWiki'", LinearLayout.class);
    llTagoWikiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_timer, "field 'mLlEditTimer' and method 'onViewClicked'");
    target.mLlEditTimer = Utils.castView(view, R.id.ll_edit_timer, "field 'mLlEditTimer'", LinearLayout.class);
    llEditTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tago_response, "field 'mLlTagoResponse' and method 'onViewClicked'");
    target.mLlTagoResponse = Utils.castView(view, R.id.ll_tago_response, "field 'mLlTagoResponse'", LinearLayout.class);
    llTagoResponseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlCommonTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_title, "field 'mLlCommonTitle'", RelativeLayout.class);
    target.mLlTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_time_bg, "field 'mLlTimeBg'", FrameLayout.class);
    target.mIvTimeBg = Utils.findRequiredViewAsType(source, R.id.iv_time_bg, "field 'mIvTimeBg'", ImageView.class);
    // The share row has no activity field, only a click handler, so the view is kept here alone.
    view = Utils.findRequiredView(source, R.id.ll_share_time, "method 'onViewClicked'");
    llShareTimeView = view;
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
    MenuFunctionActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after it is unbound.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvRightImage = null;
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mTvUserIntegral = null;
    target.mLlUnderstandTago = null;
    target.mLlTagoWiki = null;
    target.mLlEditTimer = null;
    target.mLlTagoResponse = null;
    target.mLlCommonTitle = null;
    target.mLlTimeBg = null;
    target.mIvTimeBg = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the target activity.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    ivUserPortraitView.setOnClickListener(null);
    ivUserPortraitView = null;
    llUnderstandTagoView.setOnClickListener(null);
    llUnderstandTagoView = null;
    llTagoWikiView.setOnClickListener(null);
    llTagoWikiView = null;
    llEditTimerView.setOnClickListener(null);
    llEditTimerView = null;
    llTagoResponseView.setOnClickListener(null);
    llTagoResponseView = null;
    llShareTimeView.setOnClickListener(null);
    llShareTimeView = null;
  }
}
