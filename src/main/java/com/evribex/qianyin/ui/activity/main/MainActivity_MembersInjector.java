/*
 * Supplies MainActivity's dependencies. create wraps a presenter provider. injectMembers refuses a
 * null activity, then passes the activity and that provider to the base activity injector.
 */
package com.evribex.qianyin.ui.activity.main;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.main.mvp.MainImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into MainActivity. The field sits in BaseActivity, so this delegates to the base
 * injector.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainImp> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainImp> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainImp> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is refused here with a NullPointerException instead of being passed on to
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
