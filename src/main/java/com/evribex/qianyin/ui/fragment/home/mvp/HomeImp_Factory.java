/*
 * Dagger factory for HomeImp: get() builds a presenter with the no-argument constructor and then
 * runs the given members injector on it, so each call returns a new instance rather than a shared
 * one.
 */
package com.evribex.qianyin.ui.fragment.home.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeImp_Factory implements Factory<HomeImp> {
  private final MembersInjector<HomeImp> homeImpMembersInjector;

  public HomeImp_Factory(MembersInjector<HomeImp> homeImpMembersInjector) {
    assert homeImpMembersInjector != null;
    this.homeImpMembersInjector = homeImpMembersInjector;
  }

  @Override
  public HomeImp get() {
    return MembersInjectors.injectMembers(homeImpMembersInjector, new HomeImp());
  }

  public static Factory<HomeImp> create(MembersInjector<HomeImp> homeImpMembersInjector) {
    return new HomeImp_Factory(homeImpMembersInjector);
  }
}
