/*
 * Dagger factory that builds a new MomentsPowerImp on each get call with the no-argument
 * constructor. It runs the supplied members injector on that object before returning it.
 */
package com.evribex.qianyin.ui.activity.moments.permission.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentsPowerImp_Factory implements Factory<MomentsPowerImp> {
  private final MembersInjector<MomentsPowerImp> momentsPowerImpMembersInjector;

  public MomentsPowerImp_Factory(MembersInjector<MomentsPowerImp> momentsPowerImpMembersInjector) {
    assert momentsPowerImpMembersInjector != null;
    this.momentsPowerImpMembersInjector = momentsPowerImpMembersInjector;
  }

  @Override
  public MomentsPowerImp get() {
    // injectMembers passes the fresh object to the injector and returns that same object, so
    // callers get a fully injected presenter.
    return MembersInjectors.injectMembers(
        momentsPowerImpMembersInjector, new MomentsPowerImp());
  }

  public static Factory<MomentsPowerImp> create(
      MembersInjector<MomentsPowerImp> momentsPowerImpMembersInjector) {
    return new MomentsPowerImp_Factory(momentsPowerImpMembersInjector);
  }
}
