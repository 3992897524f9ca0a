/*
 * Dagger factory for CouponFragmentImp. Each get call constructs a new instance and runs the
 * supplied members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponFragmentImp_Factory implements Factory<CouponFragmentImp> {
  private final MembersInjector<CouponFragmentImp> couponFragmentImpMembersInjector;

  public CouponFragmentImp_Factory(MembersInjector<CouponFragmentImp> couponFragmentImpMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert couponFragmentImpMembersInjector != null;
    this.couponFragmentImpMembersInjector = couponFragmentImpMembersInjector;
  }

  @Override
  public CouponFragmentImp get() {  
    // The factory keeps no instance of its own, so each call returns a newly built presenter.
    return MembersInjectors.injectMembers(couponFragmentImpMembersInjector, new CouponFragmentImp());
  }

  public static Factory<CouponFragmentImp> create(MembersInjector<CouponFragmentImp> couponFragmentImpMembersInjector) {  
    return new CouponFragmentImp_Factory(couponFragmentImpMembersInjector);
  }
}
