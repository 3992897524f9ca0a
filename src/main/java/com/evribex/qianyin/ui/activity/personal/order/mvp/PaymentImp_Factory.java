/*
 * Dagger factory for PaymentImp. Each get call creates a new presenter, runs the stored members
 * injector on it and returns it. create wraps the given injector.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentImp_Factory implements Factory<PaymentImp> {
  private final MembersInjector<PaymentImp> paymentImpMembersInjector;

  public PaymentImp_Factory(MembersInjector<PaymentImp> paymentImpMembersInjector) {
    // The assert takes effect only when Java assertions are enabled.
    assert paymentImpMembersInjector != null;
    this.paymentImpMembersInjector = paymentImpMembersInjector;
  }

  @Override
  public PaymentImp get() {
    return MembersInjectors.injectMembers(
        paymentImpMembersInjector, new PaymentImp());
  }

  public static Factory<PaymentImp> create(
      MembersInjector<PaymentImp> paymentImpMembersInjector) {
    return new PaymentImp_Factory(paymentImpMembersInjector);
  }
}
