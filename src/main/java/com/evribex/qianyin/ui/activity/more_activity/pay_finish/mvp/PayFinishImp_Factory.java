/*
 * Dagger factory that builds PayFinishImp by calling its empty constructor and then running the
 * supplied members injector over the new instance. Any field or method injection declared on the
 * presenter or its base class is therefore applied before get() hands the presenter out, and each
 * call yields a new object.
 */
package com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayFinishImp_Factory implements Factory<PayFinishImp> {
  private final MembersInjector<PayFinishImp> payFinishImpMembersInjector;

  public PayFinishImp_Factory(MembersInjector<PayFinishImp> payFinishImpMembersInjector) {
    assert payFinishImpMembersInjector != null;
    this.payFinishImpMembersInjector = payFinishImpMembersInjector;
  }

  @Override
  public PayFinishImp get() {
    return MembersInjectors.injectMembers(payFinishImpMembersInjector, new PayFinishImp());
  }

  public static Factory<PayFinishImp> create(MembersInjector<PayFinishImp> payFinishImpMembersInjector) {
    return new PayFinishImp_Factory(payFinishImpMembersInjector);
  }
}
