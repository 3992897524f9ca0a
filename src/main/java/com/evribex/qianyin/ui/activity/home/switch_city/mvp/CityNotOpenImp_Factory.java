/*
 * Builds CityNotOpenImp instances on demand: each get call constructs a new presenter with its
 * no-argument constructor and runs the stored MembersInjector on it before returning it, so calls
 * do not share an instance.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityNotOpenImp_Factory implements Factory<CityNotOpenImp> {
  private final MembersInjector<CityNotOpenImp> cityNotOpenImpMembersInjector;

  public CityNotOpenImp_Factory(MembersInjector<CityNotOpenImp> cityNotOpenImpMembersInjector) {
    // The check runs only when Java assertions are enabled.
    assert cityNotOpenImpMembersInjector != null;
    this.cityNotOpenImpMembersInjector = cityNotOpenImpMembersInjector;
  }

  @Override
  public CityNotOpenImp get() {
    return MembersInjectors.injectMembers(cityNotOpenImpMembersInjector, new CityNotOpenImp());
  }

  public static Factory<CityNotOpenImp> create(
      MembersInjector<CityNotOpenImp> cityNotOpenImpMembersInjector) {
    return new CityNotOpenImp_Factory(cityNotOpenImpMembersInjector);
  }
}
