/*
 * Dagger factory that returns a fresh ReasonImp from each get() after running its members
 * injector. ReasonImp's constructor takes no arguments, so the injector is the only further setup.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReasonImp_Factory implements Factory<ReasonImp> {
  private final MembersInjector<ReasonImp> reasonImpMembersInjector;

  public ReasonImp_Factory(MembersInjector<ReasonImp> reasonImpMembersInjector) {
    // Java assertions run only when they are enabled, so otherwise a null injector is not caught
    // here.
    assert reasonImpMembersInjector != null;
    this.reasonImpMembersInjector = reasonImpMembersInjector;
  }

  @Override
  public ReasonImp get() {
    return MembersInjectors.injectMembers(reasonImpMembersInjector, new ReasonImp());
  }

  public static Factory<ReasonImp> create(MembersInjector<ReasonImp> reasonImpMembersInjector) {
    return new ReasonImp_Factory(reasonImpMembersInjector);
  }
}
