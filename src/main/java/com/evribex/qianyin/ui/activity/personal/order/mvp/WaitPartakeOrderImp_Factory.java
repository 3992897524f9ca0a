/*
 * Dagger factory for WaitPartakeOrderImp. Each get call creates a new presenter with the
 * no-argument constructor, runs the stored members injector on it and returns it. The static
 * create method wraps the given injector in a new factory.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WaitPartakeOrderImp_Factory implements Factory<WaitPartakeOrderImp> {
  private final MembersInjector<WaitPartakeOrderImp> waitPartakeOrderImpMembersInjector;

  public WaitPartakeOrderImp_Factory(
      MembersInjector<WaitPartakeOrderImp> waitPartakeOrderImpMembersInjector) {
    // The assert takes effect only when Java assertions are enabled.
    assert waitPartakeOrderImpMembersInjector != null;
    this.waitPartakeOrderImpMembersInjector = waitPartakeOrderImpMembersInjector;
  }

  @Override
  public WaitPartakeOrderImp get() {
    return MembersInjectors.injectMembers(
        waitPartakeOrderImpMembersInjector, new WaitPartakeOrderImp());
  }

  public static Factory<WaitPartakeOrderImp> create(
      MembersInjector<WaitPartakeOrderImp> waitPartakeOrderImpMembersInjector) {
    return new WaitPartakeOrderImp_Factory(waitPartakeOrderImpMembersInjector);
  }
}
