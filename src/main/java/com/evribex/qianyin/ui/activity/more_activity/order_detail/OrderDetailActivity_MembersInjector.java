/*
 * Injects the presenter into an OrderDetailActivity by delegating the mPresenter injection to
 * BaseActivity_MembersInjector together with the stored OrderDetailImp provider. A null activity
 * is rejected with NullPointerException before the provider is used, while the constructor's null
 * check on the provider runs only when assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.more_activity.order_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp.OrderDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailImp> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailImp> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a presenter instance, so obtaining the presenter is
    // left to the callee.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
