/*
 * Dagger factory that builds RefundDetailImp with its no-argument constructor and then runs the
 * held members injector on it, so each get call returns a new injected presenter.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefundDetailImp_Factory implements Factory<RefundDetailImp> {
  private final MembersInjector<RefundDetailImp> refundDetailImpMembersInjector;

  public RefundDetailImp_Factory(MembersInjector<RefundDetailImp> refundDetailImpMembersInjector) {
    // The injector must not be null, but this check only runs when Java assertions are enabled.
    assert refundDetailImpMembersInjector != null;
    this.refundDetailImpMembersInjector = refundDetailImpMembersInjector;
  }

  @Override
  public RefundDetailImp get() {
    return MembersInjectors.injectMembers(
        refundDetailImpMembersInjector, new RefundDetailImp());
  }

  public static Factory<RefundDetailImp> create(
      MembersInjector<RefundDetailImp> refundDetailImpMembersInjector) {
    return new RefundDetailImp_Factory(refundDetailImpMembersInjector);
  }
}
