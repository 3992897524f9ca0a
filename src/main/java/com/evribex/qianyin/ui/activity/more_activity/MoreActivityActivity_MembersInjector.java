/*
 * Injects the presenter into MoreActivityActivity: it holds a Provider of MoreActivityImp, and
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.more_activity;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.mvp.MoreActivityImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivityActivity_MembersInjector implements MembersInjector<MoreActivityActivity> {
  private final Provider<MoreActivityImp> mPresenterProvider;

  public MoreActivityActivity_MembersInjector(Provider<MoreActivityImp> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that only wraps the provider in a new injector.
   */
  public static MembersInjector<MoreActivityActivity> create(
      Provider<MoreActivityImp> mPresenterProvider) {
    return new MoreActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreActivityActivity instance) {
    // A null activity is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
