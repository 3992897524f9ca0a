/*
 * Dagger factory for CouponDetailImp. Each get call builds a new presenter and runs the given
 * members injector on it.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponDetailImp_Factory implements Factory<CouponDetailImp> {
  private final MembersInjector<CouponDetailImp> couponDetailImpMembersInjector;

  public CouponDetailImp_Factory(MembersInjector<CouponDetailImp> couponDetailImpMembersInjector) {  
    assert couponDetailImpMembersInjector != null;
    this.couponDetailImpMembersInjector = couponDetailImpMembersInjector;
  }

  @Override
  public CouponDetailImp get() {  
    // No instance is cached here; each call constructs a new one.
    return MembersInjectors.injectMembers(couponDetailImpMembersInjector, new CouponDetailImp());
  }

  public static Factory<CouponDetailImp> create(MembersInjector<CouponDetailImp> couponDetailImpMembersInjector) {  
    return new CouponDetailImp_Factory(couponDetailImpMembersInjector);
  }
}
