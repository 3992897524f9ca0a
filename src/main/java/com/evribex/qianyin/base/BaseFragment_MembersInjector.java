/*
 * Dagger members injector for BaseFragment: the constructor or create wraps a presenter provider,
 * and injectMembers rejects a null fragment before delegating to injectMPresenter. Each injection
 * calls the provider once and writes that single result into both fields, so mPresenter and
 * presenter never differ after injection.
 */
package com.evribex.qianyin.base;

import com.evribex.qianyin.base.mvp.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter by direct field access, to mPresenter and to its other name presenter.
 */
public final class BaseFragment_MembersInjector<T extends BaseContract.AbstractPresenter>
    implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.AbstractPresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  /**
   * Unlike injectMembers, instance is not checked for null here.
   */
  public static <T extends BaseContract.AbstractPresenter> void injectMPresenter(BaseFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.presenter = instance.mPresenter = mPresenterProvider.get();
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMPresenter(instance, mPresenterProvider);
  }
}
