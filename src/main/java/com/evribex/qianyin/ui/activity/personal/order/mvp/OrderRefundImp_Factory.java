/*
 * Dagger factory for OrderRefundImp. Each get call creates a new presenter, runs the stored
 * members injector on it and returns it. create wraps the given injector in a new factory.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderRefundImp_Factory implements Factory<OrderRefundImp> {
  private final MembersInjector<OrderRefundImp> orderRefundImpMembersInjector;

  public OrderRefundImp_Factory(MembersInjector<OrderRefundImp> orderRefundImpMembersInjector) {
    // The assert takes effect only when Java assertions are enabled.
    assert orderRefundImpMembersInjector != null;
    this.orderRefundImpMembersInjector = orderRefundImpMembersInjector;
  }

  @Override
  public OrderRefundImp get() {
    return MembersInjectors.injectMembers(
        orderRefundImpMembersInjector, new OrderRefundImp());
  }

  public static Factory<OrderRefundImp> create(
      MembersInjector<OrderRefundImp> orderRefundImpMembersInjector) {
    return new OrderRefundImp_Factory(orderRefundImpMembersInjector);
  }
}
