/*
 * Dagger factory for TimesImp.
 */
package com.evribex.qianyin.ui.fragment.times.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimesImp_Factory implements Factory<TimesImp> {
  private final MembersInjector<TimesImp> timesImpMembersInjector;

  public TimesImp_Factory(MembersInjector<TimesImp> timesImpMembersInjector) {
    assert timesImpMembersInjector != null;
    this.timesImpMembersInjector = timesImpMembersInjector;
  }

  @Override
  public TimesImp get() {
    // Each call builds a new presenter and runs the members injector on it, so instances are not
    // shared unless a scope caches them.
    return MembersInjectors.injectMembers(timesImpMembersInjector, new TimesImp());
  }

  public static Factory<TimesImp> create(MembersInjector<TimesImp> timesImpMembersInjector) {
    return new TimesImp_Factory(timesImpMembersInjector);
  }
}
