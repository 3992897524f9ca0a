/*
 * Injects a Provider's presenter into an OrdersBaseFragment. One get() call per injection feeds
 * both mPresenter and presenter, so the two fields share an instance. injectMembers rejects a null
 * fragment with NullPointerException; the static injectMPresenter has no such check.
 */
package com.evribex.qianyin.base;

import com.evribex.qianyin.base.mvp.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersBaseFragment_MembersInjector<T extends BaseContract.AbstractPresenter>
    implements MembersInjector<OrdersBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public OrdersBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // This assert is skipped unless assertions are enabled; a null provider would then fail at the
    // first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.AbstractPresenter> MembersInjector<OrdersBaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new OrdersBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  public static <T extends BaseContract.AbstractPresenter> void injectMPresenter(OrdersBaseFragment<T> instance, Provider<T> mPresenterProvider) {

      instance.presenter = instance.mPresenter = mPresenterProvider.get();

  }

  @Override
  public void injectMembers(OrdersBaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = instance.mPresenter = mPresenterProvider.get();
  }

}
