/*
 * Supplies PunchTaskDetailImp instances to Dagger: each get() builds a new presenter with its
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PunchTaskDetailImp_Factory implements Factory<PunchTaskDetailImp> {
  private final MembersInjector<PunchTaskDetailImp> punchTaskDetailImpMembersInjector;

  public PunchTaskDetailImp_Factory(MembersInjector<PunchTaskDetailImp> punchTaskDetailImpMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert punchTaskDetailImpMembersInjector != null;
    this.punchTaskDetailImpMembersInjector = punchTaskDetailImpMembersInjector;
  }

  @Override
  public PunchTaskDetailImp get() {
    // Creates a fresh instance on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        punchTaskDetailImpMembersInjector, new PunchTaskDetailImp());
  }

  public static Factory<PunchTaskDetailImp> create(
      MembersInjector<PunchTaskDetailImp> punchTaskDetailImpMembersInjector) {
    return new PunchTaskDetailImp_Factory(punchTaskDetailImpMembersInjector);
  }
}
