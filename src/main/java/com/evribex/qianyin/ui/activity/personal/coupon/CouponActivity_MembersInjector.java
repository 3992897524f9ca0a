/*
 * Injects a CouponActivity for Dagger. It hands the activity and a CouponImp provider to the base
 * activity's presenter injection, because the presenter field is declared on BaseActivity.
 */
package com.evribex.qianyin.ui.activity.personal.coupon;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponImp> mPresenterProvider;

  public CouponActivity_MembersInjector(Provider<CouponImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // A null target is rejected with an explicit exception before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<CouponActivity> create(Provider<CouponImp> mPresenterProvider) {
    return new CouponActivity_MembersInjector(mPresenterProvider);
  }
}
