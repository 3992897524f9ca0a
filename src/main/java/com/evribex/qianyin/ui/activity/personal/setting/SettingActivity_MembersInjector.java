/*
 * Puts SettingActivity's presenter in place through Dagger. create wraps a Provider<SettingImp>,
 * and injectMembers rejects a null activity and hands the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the shared mPresenter field declared
 * on the base activity.
 */
package com.evribex.qianyin.ui.activity.personal.setting;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.SettingImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingImp> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingImp> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      // Injection needs a real instance. A null one fails at once here instead of deeper in the
      // base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
