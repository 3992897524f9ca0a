/*
 * Dagger factory for CouponExpiredImp. Each get call constructs a presenter and applies the
 * supplied members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponExpiredImp_Factory implements Factory<CouponExpiredImp> {
  private final MembersInjector<CouponExpiredImp> couponExpiredImpMembersInjector;

  public CouponExpiredImp_Factory(MembersInjector<CouponExpiredImp> couponExpiredImpMembersInjector) {  
    assert couponExpiredImpMembersInjector != null;
    this.couponExpiredImpMembersInjector = couponExpiredImpMembersInjector;
  }

  @Override
  public CouponExpiredImp get() {  
    // Nothing is cached, so each call yields a separate presenter.
    return MembersInjectors.injectMembers(couponExpiredImpMembersInjector, new CouponExpiredImp());
  }

  public static Factory<CouponExpiredImp> create(MembersInjector<CouponExpiredImp> couponExpiredImpMembersInjector) {  
    return new CouponExpiredImp_Factory(couponExpiredImpMembersInjector);
  }
}
