/*
 * Dagger factory for CouponEnableImp. Each get call constructs a presenter and runs the supplied
 * members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponEnableImp_Factory implements Factory<CouponEnableImp> {
  private final MembersInjector<CouponEnableImp> couponEnableImpMembersInjector;

  public CouponEnableImp_Factory(MembersInjector<CouponEnableImp> couponEnableImpMembersInjector) {  
    assert couponEnableImpMembersInjector != null;
    this.couponEnableImpMembersInjector = couponEnableImpMembersInjector;
  }

  @Override
  public CouponEnableImp get() {  
    // Builds a new instance on every call.
    return MembersInjectors.injectMembers(couponEnableImpMembersInjector, new CouponEnableImp());
  }

  public static Factory<CouponEnableImp> create(MembersInjector<CouponEnableImp> couponEnableImpMembersInjector) {  
    return new CouponEnableImp_Factory(couponEnableImpMembersInjector);
  }
}
