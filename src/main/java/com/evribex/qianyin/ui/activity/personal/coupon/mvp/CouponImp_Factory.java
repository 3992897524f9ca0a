/*
 * Dagger factory for CouponImp. It builds a new presenter on each get call and runs the given
 * members injector on it.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponImp_Factory implements Factory<CouponImp> {
  private final MembersInjector<CouponImp> couponImpMembersInjector;

  public CouponImp_Factory(MembersInjector<CouponImp> couponImpMembersInjector) {  
    assert couponImpMembersInjector != null;
    this.couponImpMembersInjector = couponImpMembersInjector;
  }

  @Override
  public CouponImp get() {  
    // Each call returns a new, injected instance.
    return MembersInjectors.injectMembers(couponImpMembersInjector, new CouponImp());
  }

  public static Factory<CouponImp> create(MembersInjector<CouponImp> couponImpMembersInjector) {  
    return new CouponImp_Factory(couponImpMembersInjector);
  }
}
