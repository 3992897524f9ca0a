/*
 * Fills the presenter of a WaitRefundFragment from a Provider of OrderRefundImp by delegating to
 * the base fragment's injector.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund;

import com.evribex.qianyin.base.OrdersBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderRefundImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitRefundFragment_MembersInjector implements MembersInjector<WaitRefundFragment> {
  private final Provider<OrderRefundImp> mPresenterProvider;

  public WaitRefundFragment_MembersInjector(Provider<OrderRefundImp> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitRefundFragment> create(Provider<OrderRefundImp> mPresenterProvider) {  
      return new WaitRefundFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitRefundFragment instance) {
    // Rejects a null target before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    OrdersBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
