/*
 * Dagger factory for OrderImp. Each get call returns a new instance after the stored members
 * injector has run on it. create wraps the given injector.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderImp_Factory implements Factory<OrderImp> {
  private final MembersInjector<OrderImp> orderImpMembersInjector;

  public OrderImp_Factory(MembersInjector<OrderImp> orderImpMembersInjector) {
    // The assert takes effect only when Java assertions are enabled.
    assert orderImpMembersInjector != null;
    this.orderImpMembersInjector = orderImpMembersInjector;
  }

  @Override
  public OrderImp get() {
    return MembersInjectors.injectMembers(orderImpMembersInjector, new OrderImp());
  }

  public static Factory<OrderImp> create(MembersInjector<OrderImp> orderImpMembersInjector) {
    return new OrderImp_Factory(orderImpMembersInjector);
  }
}
