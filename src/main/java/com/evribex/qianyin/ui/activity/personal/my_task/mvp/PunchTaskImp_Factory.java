/*
 * Supplies PunchTaskImp instances to Dagger by constructing a new presenter on each get() and
 * applying the stored members injector to it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PunchTaskImp_Factory implements Factory<PunchTaskImp> {
  private final MembersInjector<PunchTaskImp> punchTaskImpMembersInjector;

  public PunchTaskImp_Factory(MembersInjector<PunchTaskImp> punchTaskImpMembersInjector) {
    assert punchTaskImpMembersInjector != null;
    // The null check only runs when Java assertions are enabled.
    this.punchTaskImpMembersInjector = punchTaskImpMembersInjector;
  }

  @Override
  public PunchTaskImp get() {
    // Creates a new presenter per call, so nothing is shared between injections.
    return MembersInjectors.injectMembers(punchTaskImpMembersInjector, new PunchTaskImp());
  }

  public static Factory<PunchTaskImp> create(
      MembersInjector<PunchTaskImp> punchTaskImpMembersInjector) {
    return new PunchTaskImp_Factory(punchTaskImpMembersInjector);
  }
}
