/*
 * Supplies a fresh LocationImp on each get by calling its no-argument constructor, then applying
 * the members injector given to create before returning it.
 */
package com.evribex.qianyin.ui.activity.location.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocationImp_Factory implements Factory<LocationImp> {
  private final MembersInjector<LocationImp> locationImpMembersInjector;

  public LocationImp_Factory(MembersInjector<LocationImp> locationImpMembersInjector) {
    // Enforced only when JVM assertions are enabled.
    assert locationImpMembersInjector != null;
    this.locationImpMembersInjector = locationImpMembersInjector;
  }

  @Override
  public LocationImp get() {
    return MembersInjectors.injectMembers(locationImpMembersInjector, new LocationImp());
  }

  public static Factory<LocationImp> create(MembersInjector<LocationImp> locationImpMembersInjector) {
    return new LocationImp_Factory(locationImpMembersInjector);
  }
}
