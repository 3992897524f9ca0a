/*
 * Dagger members injector for FinishFragment. It keeps a provider of OrderFinishImp, and
 * injectMembers hands the fragment and that provider to OrdersBaseFragment_MembersInjector, which
 * sets the presenter field. create builds a new injector around the given provider.
 */
package com.evribex.qianyin.ui.activity.personal.order.finish;

import com.evribex.qianyin.base.OrdersBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderFinishImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishFragment_MembersInjector implements MembersInjector<FinishFragment> {
  private final Provider<OrderFinishImp> mPresenterProvider;

  public FinishFragment_MembersInjector(Provider<OrderFinishImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinishFragment> create(
      Provider<OrderFinishImp> mPresenterProvider) {
    return new FinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinishFragment instance) {
    // Injecting into a null fragment fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to OrdersBaseFragment, so the base class's static injector sets
    // it.
    OrdersBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
