/*
 * Binds the activity's views and click handling. The constructor finds each view by id, stores it
 * in the matching activity field, and sends clicks on the five clickable views to onViewClicked.
 * unbind clears those fields and listeners, and it may run only once for each binding.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyTagoPeroidActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ApplyTagoPeroidActivity target;

  /**
   * The five clickable views are kept so that unbind can remove their listeners.
   */
  private View viewCancel;

  private View viewFinish;

  private View viewLabelName;

  private View viewAuthLayout;

  private View viewAddImage;

  @UiThread
  public ApplyTagoPeroidActivity_ViewBinding(ApplyTagoPeroidActivity target) {
    // This form searches the window's decor view, so the activity's content must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTagoPeroidActivity_ViewBinding(final ApplyTagoPeroidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the given text names the
    // field and the method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label_name, "field 'mTvLabelName' and method 'onViewClicked'");
    target.mTvLabelName = Utils.castView(view, R.id.tv_label_name, "field 'mTvLabelName'", TextView.class);
    viewLabelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvAuthAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    target.mTvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'mTvAuthName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth_layout, "field 'mLlAuthLayout' and method 'onViewClicked'");
    target.mLlAuthLayout = Utils.castView(view, R.id.ll_auth_layout, "field 'mLlAuthLayout'", LinearLayout.class);
    viewAuthLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtInputInfo = Utils.findRequiredViewAsType(source, R.id.et_input_info, "field 'mEtInputInfo'", EditText.class);
    target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
    target.mTvApplyUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_apply_upload_tip, "field 'mTvApplyUploadTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'mIvAddImage' and method 'onViewClicked'");
    target.mIvAddImage = Utils.castView(view, R.id.iv_add_image, "field 'mIvAddImage'", ImageView.class);
    viewAddImage = view;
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
    ApplyTagoPeroidActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.mTvCancel = null;
    target.mTvCenterTitle = null;
    target.mTvFinish = null;
    target.mTvLabelName = null;
    target.mIvAuthAvatar = null;
    target.mTvAuthName = null;
    target.mLlAuthLayout = null;
    target.mEtInputInfo = null;
    target.mTvInputCount = null;
    target.mTvApplyUploadTip = null;
    target.mIvAddImage = null;

    // Listeners are removed from the saved views so they no longer call back into the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewLabelName.setOnClickListener(null);
    viewLabelName = null;
    viewAuthLayout.setOnClickListener(null);
    viewAuthLayout = null;
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
  }
}
