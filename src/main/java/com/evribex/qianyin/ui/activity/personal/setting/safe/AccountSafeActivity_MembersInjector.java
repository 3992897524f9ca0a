/*
 * Supplies AccountSafeActivity with its presenter. injectMembers rejects a null activity with
 * NullPointerException and otherwise passes the AccountSafeImp provider given at construction to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.setting.safe;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AccountSafeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSafeActivity_MembersInjector
    implements MembersInjector<AccountSafeActivity> {
  private final Provider<AccountSafeImp> mPresenterProvider;

  public AccountSafeActivity_MembersInjector(Provider<AccountSafeImp> mPresenterProvider) {
    // The assert is checked only when JVM assertions are enabled; otherwise a null provider is
    // stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AccountSafeActivity> create(
      Provider<AccountSafeImp> mPresenterProvider) {
    return new AccountSafeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSafeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
