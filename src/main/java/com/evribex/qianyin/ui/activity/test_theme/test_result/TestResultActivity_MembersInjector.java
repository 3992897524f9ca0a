/*
 * Injects the presenter into a TestResultActivity. The activity declares no injectable fields of
 * its own, so injectMembers null-checks the instance and delegates the presenter field to the base
 * activity's injector. That injector fills the field from the provider passed in when the injector
 * was created.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_result;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.test_result.mvp.TestResultImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestResultActivity_MembersInjector
    implements MembersInjector<TestResultActivity> {
  private final Provider<TestResultImp> mPresenterProvider;

  public TestResultActivity_MembersInjector(Provider<TestResultImp> mPresenterProvider) {
    // Enforced only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TestResultActivity instance) {
    // Fails fast with a descriptive message instead of a later NullPointerException inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed through unchanged, so whether each injection gets a fresh presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TestResultActivity> create(
      Provider<TestResultImp> mPresenterProvider) {
    return new TestResultActivity_MembersInjector(mPresenterProvider);
  }
}
