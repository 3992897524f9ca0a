/*
 * Dagger members injector for the coupon screen. It holds a provider of the coupon presenter, and
 * injectMembers passes that provider to the base activity's injector, which fills the presenter
 * field declared in the base class.
 */
package com.evribex.qianyin.ui.activity.more_activity.select_coupon;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp.SelectCouponImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponActivity_MembersInjector implements MembersInjector<SelectCouponActivity> {
  private final Provider<SelectCouponImp> mPresenterProvider;

  public SelectCouponActivity_MembersInjector(Provider<SelectCouponImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SelectCouponActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SelectCouponActivity> create(Provider<SelectCouponImp> mPresenterProvider) {
    return new SelectCouponActivity_MembersInjector(mPresenterProvider);
  }
}
