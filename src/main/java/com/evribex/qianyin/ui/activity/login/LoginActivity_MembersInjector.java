/*
 * Gives a LoginActivity its LoginImp presenter by passing the activity and the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter, which performs the assignment.
 */
package com.evribex.qianyin.ui.activity.login;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.login.mvp.LoginImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginImp> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginImp> mPresenterProvider) {
    // The assert runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here with an explicit message instead of inside the delegated call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginImp> mPresenterProvider) {
      return new LoginActivity_MembersInjector(mPresenterProvider);
  }
}
