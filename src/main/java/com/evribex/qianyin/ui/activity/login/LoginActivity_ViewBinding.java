/*
 * Looks up LoginActivity's views by id, stores them in the activity's fields and wires click
 * handling, then undoes all of it in unbind. Each required lookup fails with an exception naming
 * the field if the id is missing or the view has the wrong type. Eleven views get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and their raw references are
 * kept in this class so unbind can detach those listeners. After unbind the instance cannot be
 * reused.
 */
package com.evribex.qianyin.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These eleven references exist only so unbind can clear the listeners; the typed copies live on
   * the activity.
   */
  private View closeLoginView;

  private View phoneView;

  private View nextStepView;

  private View serviceContractualView;

  private View privacyPolicyView;

  private View wxLoginView;

  private View aliLoginView;

  private View loginParentView;

  private View clearInputView;

  private View getSmsCodeView;

  private View loginView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this runs or every required lookup fails.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once untyped, cast to its field type, saved for
    // unbind, then given a listener.
    View view;
    // Views without a click handler are found and type-checked in one call and are not kept here,
    // because unbind only needs to null the activity field.
    target.mIvLoginBackground = Utils.findRequiredViewAsType(source, R.id.iv_login_background, "field 'mIvLoginBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_close_login, "field 'mLlCloseLogin' and method 'onViewClicked'");
    // castView checks the found view against the field's type; the string names the field in the
    // error message.
    target.mLlCloseLogin = Utils.castView(view, R.id.ll_close_login, "field 'mLlCloseLogin'", LinearLayout.class);
    closeLoginView = view;
    // Every listener calls the same onViewClicked, so the activity must tell clicks apart by the
    // view passed in. DebouncingOnClickListener drops rapid repeat clicks, and the anonymous class
    // captures target, keeping the activity reachable from the view until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLoginTag = Utils.findRequiredViewAsType(source, R.id.iv_login_tag, "field 'mIvLoginTag'", ImageView.class);
    // The phone EditText gets a click listener too, so taps on it also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onViewClicked'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_contractual, "field 'mTvServiceContractual' and method 'onViewClicked'");
    target.mTvServiceContractual = Utils.castView(view, R.id.tv_service_contractual, "field 'mTvServiceContractual'", TextView.class);
    serviceContractualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy' and method 'onViewClicked'");
    target.mTvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_login, "field 'mBtnWxLogin' and method 'onViewClicked'");
    target.mBtnWxLogin = Utils.castView(view, R.id.btn_wx_login, "field 'mBtnWxLogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ali_login, "field 'mBtnAliLogin' and method 'onViewClicked'");
    target.mBtnAliLogin = Utils.castView(view, R.id.btn_ali_login, "field 'mBtnAliLogin'", ImageView.class);
    aliLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The FrameLayout container is clickable as well, and its clicks go to onViewClicked like the
    // buttons'.
    view = Utils.findRequiredView(source, R.id.fl_login_parent, "field 'mFlLoginParent' and method 'onViewClicked'");
    target.mFlLoginParent = Utils.castView(view, R.id.fl_login_parent, "field 'mFlLoginParent'", FrameLayout.class);
    loginParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlInputPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ll_input_layout, "field 'mLlInputPhoneLayout'", LinearLayout.class);
    target.mLlThirdPart = Utils.findRequiredViewAsType(source, R.id.ll_third_part, "field 'mLlThirdPart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'mIvClearInput' and method 'onViewClicked'");
    target.mIvClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'mIvClearInput'", ImageView.class);
    clearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'mTvLoginPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'mTvGetSmsCode' and method 'onViewClicked'");
    target.mTvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'mTvGetSmsCode'", TextView.class);
    getSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlInputCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_input_code_layout, "field 'mLlInputCodeLayout'", LinearLayout.class);
    // The four et_code views are only required to be TextView instances; an EditText in the layout
    // also passes because it extends TextView.
    target.mEtCode1 = Utils.findRequiredViewAsType(source, R.id.et_code_1, "field 'mEtCode1'", TextView.class);
    target.mEtCode2 = Utils.findRequiredViewAsType(source, R.id.et_code_2, "field 'mEtCode2'", TextView.class);
    target.mEtCode3 = Utils.findRequiredViewAsType(source, R.id.et_code_3, "field 'mEtCode3'", TextView.class);
    target.mEtCode4 = Utils.findRequiredViewAsType(source, R.id.et_code_4, "field 'mEtCode4'", TextView.class);
    target.mLlBindingsLayout = Utils.findRequiredViewAsType(source, R.id.ll_bindings_layout, "field 'mLlBindingsLayout'", LinearLayout.class);
    // Last lookup; if it throws, the fields already assigned above remain set on the activity.
    target.mEtShow = Utils.findRequiredViewAsType(source, R.id.et_show, "field 'mEtShow'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException because target is cleared on the first call
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a failure further down still leaves this binding marked
    // as used.
    this.target = null;

    // Nulling all twenty-three activity fields lets the view tree be collected while the activity
    // lives on.
    target.mIvLoginBackground = null;
    target.mLlCloseLogin = null;
    target.mIvLoginTag = null;
    target.mEtPhone = null;
    target.mBtnNextStep = null;
    target.mTvServiceContractual = null;
    target.mTvPrivacyPolicy = null;
    target.mBtnWxLogin = null;
    target.mBtnAliLogin = null;
    target.mFlLoginParent = null;
    target.mLlInputPhoneLayout = null;
    target.mLlThirdPart = null;
    target.mIvClearInput = null;
    target.mTvLoginPhone = null;
    target.mTvGetSmsCode = null;
    target.mBtnLogin = null;
    target.mLlInputCodeLayout = null;
    target.mEtCode1 = null;
    target.mEtCode2 = null;
    target.mEtCode3 = null;
    target.mEtCode4 = null;
    target.mLlBindingsLayout = null;
    target.mEtShow = null;

    // Detaching each listener drops the view's hold on the activity captured by that listener, and
    // each raw reference is nulled once its listener is cleared.
    closeLoginView.setOnClickListener(null);
    closeLoginView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    serviceContractualView.setOnClickListener(null);
    serviceContractualView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    aliLoginView.setOnClickListener(null);
    aliLoginView = null;
    loginParentView.setOnClickListener(null);
    loginParentView = null;
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
