/*
 * Dagger members injector for CouponIneffectiveFragment. It holds a provider of
 * CouponIneffectiveImp and, when it injects, hands that provider to the base fragment's injector
 * to set the presenter field.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponIneffectiveImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponIneffectiveFragment_MembersInjector implements MembersInjector<CouponIneffectiveFragment> {
  private final Provider<CouponIneffectiveImp> mPresenterProvider;

  public CouponIneffectiveFragment_MembersInjector(Provider<CouponIneffectiveImp> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CouponIneffectiveFragment instance) {  
    // A null fragment is rejected with an exception rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field inherited from InsideBaseFragment is set; the fragment adds no
    // injected fields of its own.
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<CouponIneffectiveFragment> create(Provider<CouponIneffectiveImp> mPresenterProvider) {  
    return new CouponIneffectiveFragment_MembersInjector(mPresenterProvider);
  }
}
