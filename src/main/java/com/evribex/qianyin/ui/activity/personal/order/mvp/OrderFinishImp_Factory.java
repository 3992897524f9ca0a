/*
 * Dagger factory for OrderFinishImp. Each get call creates a new presenter, runs the stored
 * members injector on it and returns it. create wraps the given injector in a new factory.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderFinishImp_Factory implements Factory<OrderFinishImp> {
  private final MembersInjector<OrderFinishImp> orderFinishImpMembersInjector;

  public OrderFinishImp_Factory(MembersInjector<OrderFinishImp> orderFinishImpMembersInjector) {
    // The assert takes effect only when Java assertions are enabled.
    assert orderFinishImpMembersInjector != null;
    this.orderFinishImpMembersInjector = orderFinishImpMembersInjector;
  }

  @Override
  public OrderFinishImp get() {
    return MembersInjectors.injectMembers(
        orderFinishImpMembersInjector, new OrderFinishImp());
  }

  public static Factory<OrderFinishImp> create(
      MembersInjector<OrderFinishImp> orderFinishImpMembersInjector) {
    return new OrderFinishImp_Factory(orderFinishImpMembersInjector);
  }
}
