/*
 * Supplies TestDetailActivity's presenter through Dagger's MembersInjector contract: create() or
 * the constructor captures a Provider of TestDetailImp, and injectMembers passes the activity and
 * that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp.TestDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestDetailActivity_MembersInjector implements MembersInjector<TestDetailActivity> {
  private final Provider<TestDetailImp> mPresenterProvider;

  public TestDetailActivity_MembersInjector(Provider<TestDetailImp> mPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestDetailActivity> create(
      Provider<TestDetailImp> mPresenterProvider) {
    return new TestDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestDetailActivity instance) {
    // A null activity fails here, before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
