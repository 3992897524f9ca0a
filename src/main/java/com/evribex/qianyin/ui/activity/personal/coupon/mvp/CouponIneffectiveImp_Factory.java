/*
 * Supplies CouponIneffectiveImp instances to the dependency graph. Each get() builds a fresh
 * presenter with the no-argument constructor and runs the held members injector on it before
 * returning it, so calls never share an instance. The null assert only takes effect when the JVM
 * runs with assertions enabled.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponIneffectiveImp_Factory implements Factory<CouponIneffectiveImp> {
  private final MembersInjector<CouponIneffectiveImp> couponIneffectiveImpMembersInjector;

  public CouponIneffectiveImp_Factory(
      MembersInjector<CouponIneffectiveImp> couponIneffectiveImpMembersInjector) {
    assert couponIneffectiveImpMembersInjector != null;
    this.couponIneffectiveImpMembersInjector = couponIneffectiveImpMembersInjector;
  }

  @Override
  public CouponIneffectiveImp get() {
    return MembersInjectors.injectMembers(
        couponIneffectiveImpMembersInjector, new CouponIneffectiveImp());
  }

  public static Factory<CouponIneffectiveImp> create(
      MembersInjector<CouponIneffectiveImp> couponIneffectiveImpMembersInjector) {
    return new CouponIneffectiveImp_Factory(couponIneffectiveImpMembersInjector);
  }
}
