/*
 * Connects AccountSafeActivity's annotated fields to the views in its layout and sends clicks on
 * five of them to onViewClicked. The constructor looks up each id under the source view, casts it
 * to the field's type, and keeps the clickable views in its own fields. unbind later uses those
 * fields to remove the listeners after it clears every field on the activity. unbind may run only
 * once per binding.
 */
package com.evribex.qianyin.ui.activity.personal.setting.safe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  /**
   * These fields hold the clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131296398;

  private View view2131296369;

  private View view2131296368;

  private View view2131296363;

  private View view2131296898;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the activity's layout
    // must already be on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string is used only to name
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener keeps a burst of rapid taps from calling onViewClicked several times
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvUserID = Utils.findRequiredViewAsType(source, R.id.tv_user_ID, "field 'mTvUserID'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wx_binding, "field 'mBtnWxBinding' and method 'onViewClicked'");
    target.mBtnWxBinding = Utils.castView(view, R.id.btn_wx_binding, "field 'mBtnWxBinding'", TextView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvWxBindAccount = Utils.findRequiredViewAsType(source, R.id.tv_wx_bind_account, "field 'mTvWxBindAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_wx_bind, "field 'mBtnCancelWxBind' and method 'onViewClicked'");
    target.mBtnCancelWxBind = Utils.castView(view, R.id.btn_cancel_wx_bind, "field 'mBtnCancelWxBind'", TextView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlWxBoundLayout = Utils.findRequiredViewAsType(source, R.id.ll_wx_bound_layout, "field 'mLlWxBoundLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ali_binding, "field 'mBtnAliBinding' and method 'onViewClicked'");
    target.mBtnAliBinding = Utils.castView(view, R.id.btn_ali_binding, "field 'mBtnAliBinding'", TextView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAliBindAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_bind_account, "field 'mTvAliBindAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_ali_bind, "field 'mBtnCancelAliBind' and method 'onViewClicked'");
    target.mBtnCancelAliBind = Utils.castView(view, R.id.btn_cancel_ali_bind, "field 'mBtnCancelAliBind'", TextView.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAliBoundLayout = Utils.findRequiredViewAsType(source, R.id.ll_ali_bound_layout, "field 'mLlAliBoundLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which is what makes the check above fail on a repeat
    // call.
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvUserID = null;
    target.mTvPhoneNumber = null;
    target.mBtnWxBinding = null;
    target.mTvWxBindAccount = null;
    target.mBtnCancelWxBind = null;
    target.mLlWxBoundLayout = null;
    target.mBtnAliBinding = null;
    target.mTvAliBindAccount = null;
    target.mBtnCancelAliBind = null;
    target.mLlAliBoundLayout = null;

    // Removing each listener stops these views from calling back into the activity once its
    // bindings are gone.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
