/*
 * Fills the presenter field of a WaitPayFragment from a WaitPayOrderImp provider for Dagger:
 * injectMembers rejects a null fragment, then delegates to
 * OrdersBaseFragment_MembersInjector.injectMPresenter, which sets the field declared in the base
 * class.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_pay;

import com.evribex.qianyin.base.OrdersBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPayOrderImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayFragment_MembersInjector implements MembersInjector<WaitPayFragment> {
  private final Provider<WaitPayOrderImp> mPresenterProvider;

  public WaitPayFragment_MembersInjector(Provider<WaitPayOrderImp> mPresenterProvider) {
    // Only checked when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitPayFragment> create(
      Provider<WaitPayOrderImp> mPresenterProvider) {
    return new WaitPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitPayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    OrdersBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
