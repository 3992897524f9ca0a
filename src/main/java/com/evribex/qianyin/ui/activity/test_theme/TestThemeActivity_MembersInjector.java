/*
 * Fills TestThemeActivity's injected members: injectMembers rejects a null activity with a
 * NullPointerException, then passes the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.evribex.qianyin.ui.activity.test_theme;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.mvp.TestThemeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestThemeActivity_MembersInjector implements MembersInjector<TestThemeActivity> {
  private final Provider<TestThemeImp> mPresenterProvider;

  /**
   * The null check is an assert, so it only runs when assertions are enabled.
   */
  public TestThemeActivity_MembersInjector(Provider<TestThemeImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestThemeActivity> create(Provider<TestThemeImp> mPresenterProvider) {
    return new TestThemeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestThemeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
