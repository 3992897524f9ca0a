/*
 * Supplies MyResponseFragment with its presenter. create wraps a Provider of MyResponseImp, and
 * injectMembers hands that provider to the base fragment's injector, which sets mPresenter. A null
 * fragment throws NullPointerException before the base injector is reached.
 */
package com.evribex.qianyin.ui.activity.response.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.response.mvp.MyResponseImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyResponseFragment_MembersInjector implements MembersInjector<MyResponseFragment> {
  private final Provider<MyResponseImp> mPresenterProvider;

  public MyResponseFragment_MembersInjector(Provider<MyResponseImp> mPresenterProvider) {
    // The assert fires only when Java assertions are enabled, and otherwise a null provider is
    // stored as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyResponseFragment> create(
      Provider<MyResponseImp> mPresenterProvider) {
    return new MyResponseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyResponseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
