/*
 * Dagger members injector for MineOrderDetailActivity. It keeps a provider of MineOrderDetailImp
 * and, for each activity it injects, lets BaseActivity_MembersInjector set the activity's
 * presenter from that provider.
 */
package com.evribex.qianyin.ui.activity.personal.order.order_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp.MineOrderDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOrderDetailActivity_MembersInjector
    implements MembersInjector<MineOrderDetailActivity> {
  private final Provider<MineOrderDetailImp> mPresenterProvider;

  public MineOrderDetailActivity_MembersInjector(Provider<MineOrderDetailImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineOrderDetailActivity> create(
      Provider<MineOrderDetailImp> mPresenterProvider) {
    return new MineOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so the base class's injector fills it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
