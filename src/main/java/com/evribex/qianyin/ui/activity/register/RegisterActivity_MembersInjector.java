/*
 * Dagger members injector for the registration screen. injectMembers rejects a null activity with
 * a NullPointerException, then delegates to BaseActivity's injector so the presenter from the
 * provider is set on the inherited field. create() only wraps a provider, and the constructor's
 * assert runs only with assertions enabled.
 */
package com.evribex.qianyin.ui.activity.register;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.register.mvp.RegisterImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterImp> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterImp> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }
}
