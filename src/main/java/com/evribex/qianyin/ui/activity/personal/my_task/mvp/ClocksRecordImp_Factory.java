/*
 * Creates ClocksRecordImp instances: every get() returns a new presenter after the stored members
 * injector has run on it, so callers never share one.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClocksRecordImp_Factory implements Factory<ClocksRecordImp> {
  private final MembersInjector<ClocksRecordImp> clocksRecordImpMembersInjector;

  public ClocksRecordImp_Factory(
      MembersInjector<ClocksRecordImp> clocksRecordImpMembersInjector) {
    // This check only runs with Java assertions enabled; a null injector would otherwise fail on
    // the first get().
    assert clocksRecordImpMembersInjector != null;
    this.clocksRecordImpMembersInjector = clocksRecordImpMembersInjector;
  }

  @Override
  public ClocksRecordImp get() {
    return MembersInjectors.injectMembers(
        clocksRecordImpMembersInjector, new ClocksRecordImp());
  }

  public static Factory<ClocksRecordImp> create(
      MembersInjector<ClocksRecordImp> clocksRecordImpMembersInjector) {
    return new ClocksRecordImp_Factory(clocksRecordImpMembersInjector);
  }
}
