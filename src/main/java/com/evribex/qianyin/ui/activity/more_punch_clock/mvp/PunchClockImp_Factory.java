/*
 * Dagger factory for PunchClockImp. Each get() builds a new instance with the no-argument
 * constructor and then runs the supplied members injector on it.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PunchClockImp_Factory implements Factory<PunchClockImp> {
  private final MembersInjector<PunchClockImp> punchClockImpMembersInjector;

  public PunchClockImp_Factory(MembersInjector<PunchClockImp> punchClockImpMembersInjector) {
    // The null check runs only when Java assertions are enabled.
    assert punchClockImpMembersInjector != null;
    this.punchClockImpMembersInjector = punchClockImpMembersInjector;
  }

  @Override
  public PunchClockImp get() {
    return MembersInjectors.injectMembers(
        punchClockImpMembersInjector, new PunchClockImp());
  }

  public static Factory<PunchClockImp> create(
      MembersInjector<PunchClockImp> punchClockImpMembersInjector) {
    return new PunchClockImp_Factory(punchClockImpMembersInjector);
  }
}
