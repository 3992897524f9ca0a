/*
 * ButterKnife binding for the registration screen. The constructor looks up each of the seven
 * annotated views under the source view and casts it to its field type. For the five clickable
 * views it installs a debouncing listener that forwards to onViewClicked, and keeps each of those
 * views in a field. unbind() reverses this once: it clears the target's view fields, removes those
 * listeners and drops its own references. A second call throws.
 */
package com.evribex.qianyin.ui.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which is how a repeat unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Clickable views are held here so unbind() can detach their listeners after the target's fields
   * are cleared.
   */
  private View view2131296968;

  private View view2131297558;

  private View view2131296898;

  private View view2131297626;

  private View view2131297434;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'mTvGetSmsCode' and method 'onViewClicked'");
    target.mTvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'mTvGetSmsCode'", TextView.class);
    view2131297434 = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'mLlRegister' and method 'onViewClicked'");
    target.mLlRegister = Utils.castView(view, R.id.ll_register, "field 'mLlRegister'", LinearLayout.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_contractual, "field 'mTvServiceContractual' and method 'onViewClicked'");
    target.mTvServiceContractual = Utils.castView(view, R.id.tv_service_contractual, "field 'mTvServiceContractual'", TextView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy' and method 'onViewClicked'");
    target.mTvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy'", TextView.class);
    view2131297558 = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtSmsCode = null;
    target.mTvGetSmsCode = null;
    target.mLlRegister = null;
    target.mLlLeftBack = null;
    target.mTvServiceContractual = null;
    target.mTvPrivacyPolicy = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
  }
}
