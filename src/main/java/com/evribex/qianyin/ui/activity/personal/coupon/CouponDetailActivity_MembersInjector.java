/*
 * Injects a CouponDetailActivity for Dagger. It passes the activity and a CouponDetailImp provider
 * to the base activity's presenter injection, since the presenter field is declared on
 * BaseActivity.
 */
package com.evribex.qianyin.ui.activity.personal.coupon;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivity_MembersInjector
    implements MembersInjector<CouponDetailActivity> {
  private final Provider<CouponDetailImp> mPresenterProvider;

  public CouponDetailActivity_MembersInjector(Provider<CouponDetailImp> mPresenterProvider) {
    // Requires a non-null provider, but the check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    // A null target is rejected with an explicit exception before the presenter is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<CouponDetailActivity> create(
      Provider<CouponDetailImp> mPresenterProvider) {
    return new CouponDetailActivity_MembersInjector(mPresenterProvider);
  }
}
