/*
 * Dagger factory for ApplyRefundImp. Each get() builds a new instance with the no-argument
 * constructor and passes it through the members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyRefundImp_Factory implements Factory<ApplyRefundImp> {
  private final MembersInjector<ApplyRefundImp> applyRefundImpMembersInjector;

  public ApplyRefundImp_Factory(MembersInjector<ApplyRefundImp> applyRefundImpMembersInjector) {
    // Java assertions run only when they are enabled, so otherwise a null injector is not caught
    // here.
    assert applyRefundImpMembersInjector != null;
    this.applyRefundImpMembersInjector = applyRefundImpMembersInjector;
  }

  @Override
  public ApplyRefundImp get() {
    return MembersInjectors.injectMembers(applyRefundImpMembersInjector, new ApplyRefundImp());
  }

  public static Factory<ApplyRefundImp> create(
      MembersInjector<ApplyRefundImp> applyRefundImpMembersInjector) {
    return new ApplyRefundImp_Factory(applyRefundImpMembersInjector);
  }
}
