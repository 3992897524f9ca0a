/*
 * Supplies TimerFragmentImp instances. Each get() constructs a new presenter and passes it through
 * the stored members injector before returning it, so callers never share one. The static create()
 * wraps an injector into this factory.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimerFragmentImp_Factory implements Factory<TimerFragmentImp> {
  private final MembersInjector<TimerFragmentImp> timerFragmentImpMembersInjector;

  public TimerFragmentImp_Factory(
      MembersInjector<TimerFragmentImp> timerFragmentImpMembersInjector) {
    // The check runs only when JVM assertions are enabled.
    assert timerFragmentImpMembersInjector != null;
    this.timerFragmentImpMembersInjector = timerFragmentImpMembersInjector;
  }

  @Override
  public TimerFragmentImp get() {
    return MembersInjectors.injectMembers(
        timerFragmentImpMembersInjector, new TimerFragmentImp());
  }

  public static Factory<TimerFragmentImp> create(
      MembersInjector<TimerFragmentImp> timerFragmentImpMembersInjector) {
    return new TimerFragmentImp_Factory(timerFragmentImpMembersInjector);
  }
}
