/*
 * Puts the presenter into an UnderstandTagoActivity. It keeps a Provider for UnderstandTagoImp,
 * and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_study;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.mvp.UnderstandTagoImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnderstandTagoActivity_MembersInjector
    implements MembersInjector<UnderstandTagoActivity> {
  private final Provider<UnderstandTagoImp> mPresenterProvider;

  public UnderstandTagoActivity_MembersInjector(Provider<UnderstandTagoImp> mPresenterProvider) {
    // Java assertions run only when enabled, so by default a null provider is stored without
    // error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnderstandTagoActivity> create(
      Provider<UnderstandTagoImp> mPresenterProvider) {
    return new UnderstandTagoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnderstandTagoActivity instance) {
    // A null activity fails here with a clear message instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
