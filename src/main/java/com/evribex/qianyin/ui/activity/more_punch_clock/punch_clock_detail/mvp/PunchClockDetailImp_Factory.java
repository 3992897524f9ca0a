/*
 * A Dagger factory for the punch-clock detail presenter. Each call to get builds a new
 * PunchClockDetailImp with its no-argument constructor. It then runs the stored members injector
 * on that instance and returns it.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PunchClockDetailImp_Factory implements Factory<PunchClockDetailImp> {
  private final MembersInjector<PunchClockDetailImp> punchClockDetailImpMembersInjector;

  public PunchClockDetailImp_Factory(MembersInjector<PunchClockDetailImp> punchClockDetailImpMembersInjector) {
    // The assert only runs when Java assertions are enabled; otherwise a null injector is stored
    // without any check.
    assert punchClockDetailImpMembersInjector != null;
    this.punchClockDetailImpMembersInjector = punchClockDetailImpMembersInjector;
  }

  @Override
  public PunchClockDetailImp get() {
    return MembersInjectors.injectMembers(
        punchClockDetailImpMembersInjector, new PunchClockDetailImp());
  }

  public static Factory<PunchClockDetailImp> create(
      MembersInjector<PunchClockDetailImp> punchClockDetailImpMembersInjector) {
    return new PunchClockDetailImp_Factory(punchClockDetailImpMembersInjector);
  }
}
