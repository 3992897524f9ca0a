/*
 * Dagger factory for the coupon presenter. Each get() call creates a fresh instance through the
 * no-argument constructor and runs the members injector on it before returning it, so this factory
 * caches nothing.
 */
package com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectCouponImp_Factory implements Factory<SelectCouponImp> {
  private final MembersInjector<SelectCouponImp> selectCouponImpMembersInjector;

  public SelectCouponImp_Factory(MembersInjector<SelectCouponImp> selectCouponImpMembersInjector) {
    assert selectCouponImpMembersInjector != null;
    this.selectCouponImpMembersInjector = selectCouponImpMembersInjector;
  }

  @Override
  public SelectCouponImp get() {
    return MembersInjectors.injectMembers(selectCouponImpMembersInjector, new SelectCouponImp());
  }

  public static Factory<SelectCouponImp> create(MembersInjector<SelectCouponImp> selectCouponImpMembersInjector) {
    return new SelectCouponImp_Factory(selectCouponImpMembersInjector);
  }
}
