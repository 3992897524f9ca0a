/*
 * Dagger members injector for StartTestActivity. It holds a provider of StartTestImp, and on each
 * injectMembers call it hands off to BaseActivity's injector, which sets the presenter field from
 * that provider. A null activity is rejected with a NullPointerException before any injection.
 */
package com.evribex.qianyin.ui.activity.test_theme.start_test;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.start_test.mvp.StartTestImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTestActivity_MembersInjector implements MembersInjector<StartTestActivity> {
  private final Provider<StartTestImp> mPresenterProvider;

  public StartTestActivity_MembersInjector(Provider<StartTestImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartTestActivity> create(
      Provider<StartTestImp> mPresenterProvider) {
    return new StartTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
