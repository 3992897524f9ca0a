/*
 * Used by Dagger once per PluginMsgActivity instance: injectMembers rejects null, then passes the
 * stored PluginMsgImp provider itself, not a resolved presenter, to the shared base-activity
 * injector.
 */
package com.evribex.qianyin.ui.activity.moments.msg;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.msg.mvp.PluginMsgImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the presenter provider to the base activity injector, which sets the presenter field.
 */
public final class PluginMsgActivity_MembersInjector implements MembersInjector<PluginMsgActivity> {
  private final Provider<PluginMsgImp> mPresenterProvider;

  public PluginMsgActivity_MembersInjector(Provider<PluginMsgImp> mPresenterProvider) {
    // Enforced only when Java assertions are on; otherwise a null provider is kept without a
    // check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PluginMsgActivity> create(Provider<PluginMsgImp> mPresenterProvider) {
    return new PluginMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PluginMsgActivity instance) {
    // This guard runs before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
