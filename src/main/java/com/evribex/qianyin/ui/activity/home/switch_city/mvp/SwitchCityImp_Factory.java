/*
 * Supplies SwitchCityImp presenters: get builds a new instance on each call and runs the stored
 * MembersInjector on it, and create is the static entry point that wraps a given injector in this
 * factory.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SwitchCityImp_Factory implements Factory<SwitchCityImp> {
  private final MembersInjector<SwitchCityImp> switchCityImpMembersInjector;

  public SwitchCityImp_Factory(MembersInjector<SwitchCityImp> switchCityImpMembersInjector) {
    assert switchCityImpMembersInjector != null;
    this.switchCityImpMembersInjector = switchCityImpMembersInjector;
  }

  @Override
  public SwitchCityImp get() {
    // Because each call builds a new object, this factory never returns the same presenter twice.
    return MembersInjectors.injectMembers(switchCityImpMembersInjector, new SwitchCityImp());
  }

  public static Factory<SwitchCityImp> create(
      MembersInjector<SwitchCityImp> switchCityImpMembersInjector) {
    return new SwitchCityImp_Factory(switchCityImpMembersInjector);
  }
}
