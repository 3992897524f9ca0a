/*
 * Dagger injector for InsideBaseFragment's presenter fields. Each injection asks the provider once
 * and assigns that object to both mPresenter and presenter, so the two fields stay equal even if
 * the provider returns a new instance per get().
 */
package com.evribex.qianyin.base;

import com.evribex.qianyin.base.mvp.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsideBaseFragment_MembersInjector<T extends BaseContract.AbstractPresenter>
    implements MembersInjector<InsideBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public InsideBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.AbstractPresenter> MembersInjector<InsideBaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new InsideBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  public static <T extends BaseContract.AbstractPresenter> void injectMPresenter(InsideBaseFragment<T> instance, Provider<T> mPresenterProvider) {

      instance.presenter = instance.mPresenter = mPresenterProvider.get();

  }

  @Override
  public void injectMembers(InsideBaseFragment<T> instance) {
    // Only this instance method checks the target for null; the static injectMPresenter
    // dereferences it directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = instance.mPresenter = mPresenterProvider.get();
  }

}
