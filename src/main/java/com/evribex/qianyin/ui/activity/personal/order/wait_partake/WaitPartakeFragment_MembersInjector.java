/*
 * Fills the presenter field of a WaitPartakeFragment from a WaitPartakeOrderImp provider for
 * Dagger: injectMembers rejects a null fragment and then hands the fragment and provider to
 * OrdersBaseFragment_MembersInjector.injectMPresenter, which sets the field declared in the base
 * class.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_partake;

import com.evribex.qianyin.base.OrdersBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPartakeOrderImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPartakeFragment_MembersInjector implements MembersInjector<WaitPartakeFragment> {
  private final Provider<WaitPartakeOrderImp> mPresenterProvider;

  public WaitPartakeFragment_MembersInjector(Provider<WaitPartakeOrderImp> mPresenterProvider) {
    // Only checked when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitPartakeFragment> create(
      Provider<WaitPartakeOrderImp> mPresenterProvider) {
    return new WaitPartakeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitPartakeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    OrdersBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
