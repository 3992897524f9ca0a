/*
 * Connects the activity's fields to views found under a root view, sends clicks from four views to
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content view must be set before binding. Each lookup
 * is required: a missing id or a view of the wrong type fails during binding, not later on when
 * the field is used. Each of the four click listeners is a debouncing listener that calls the same
 * onViewClicked, which then tells the views apart by id. unbind can run once per binding, because
 * it clears the target first and fails on a second call.
 */
package com.evribex.qianyin.ui.activity.publish.publish_others;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class PublishOthersActivity_ViewBinding implements Unbinder {
  private PublishOthersActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners; each one
   * pairs with one of the ids that is wired for clicks.
   */
  private View view2131296898;

  private View view2131297731;

  private View view2131297513;

  private View view2131297381;

  @UiThread
  public PublishOthersActivity_ViewBinding(PublishOthersActivity target) {
    // Searching from the decor view covers the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishOthersActivity_ViewBinding(final PublishOthersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used here, not the typed lookup, because this view also needs a click
    // listener and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice, which would for example open the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one call.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvErrorIcon = Utils.findRequiredViewAsType(source, R.id.iv_error_icon, "field 'mIvErrorIcon'", ImageView.class);
    target.mTvReason1 = Utils.findRequiredViewAsType(source, R.id.tv_reason_1, "field 'mTvReason1'", TextView.class);
    target.mTvReason2 = Utils.findRequiredViewAsType(source, R.id.tv_reason_2, "field 'mTvReason2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_switch, "field 'mTvNoSwitch' and method 'onViewClicked'");
    target.mTvNoSwitch = Utils.castView(view, R.id.tv_no_switch, "field 'mTvNoSwitch'", TextView.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes_switch, "field 'mTvYesSwitch' and method 'onViewClicked'");
    target.mTvYesSwitch = Utils.castView(view, R.id.tv_yes_switch, "field 'mTvYesSwitch'", TextView.class);
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCommonDialog = Utils.findRequiredViewAsType(source, R.id.ll_common_dialog, "field 'mLlCommonDialog'", LinearLayout.class);
    target.mIvErrorLabelIcon = Utils.findRequiredViewAsType(source, R.id.iv_error_label_icon, "field 'mIvErrorLabelIcon'", ImageView.class);
    target.mTvPublishLabel = Utils.findRequiredViewAsType(source, R.id.tv_publish_label, "field 'mTvPublishLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_server, "field 'mTvContactServer' and method 'onViewClicked'");
    target.mTvContactServer = Utils.castView(view, R.id.tv_contact_server, "field 'mTvContactServer'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPublishLabelDialog = Utils.findRequiredViewAsType(source, R.id.ll_publish_label_dialog, "field 'mLlPublishLabelDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishOthersActivity target = this.target;
    // A second call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvErrorIcon = null;
    target.mTvReason1 = null;
    target.mTvReason2 = null;
    target.mTvNoSwitch = null;
    target.mTvYesSwitch = null;
    target.mLlCommonDialog = null;
    target.mIvErrorLabelIcon = null;
    target.mTvPublishLabel = null;
    target.mTvContactServer = null;
    target.mLlPublishLabelDialog = null;

    // Removing the listeners breaks the link from each view back to the activity that the listener
    // holds.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
