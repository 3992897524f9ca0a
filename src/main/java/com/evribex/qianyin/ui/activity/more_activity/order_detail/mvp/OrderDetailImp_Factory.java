/*
 * Supplies OrderDetailImp instances to Dagger. Each get() builds a new presenter and runs the
 * members injector over it before returning it, so no instance is shared between calls.
 */
package com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailImp_Factory implements Factory<OrderDetailImp> {
  private final MembersInjector<OrderDetailImp> orderDetailImpMembersInjector;

  public OrderDetailImp_Factory(MembersInjector<OrderDetailImp> orderDetailImpMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // only fails later, when get() uses it.
    assert orderDetailImpMembersInjector != null;
    this.orderDetailImpMembersInjector = orderDetailImpMembersInjector;
  }

  @Override
  public OrderDetailImp get() {
    return MembersInjectors.injectMembers(
        orderDetailImpMembersInjector, new OrderDetailImp());
  }

  public static Factory<OrderDetailImp> create(
      MembersInjector<OrderDetailImp> orderDetailImpMembersInjector) {
    return new OrderDetailImp_Factory(orderDetailImpMembersInjector);
  }
}
