/*
 * Supplies TickImp instances for injection: each get() builds a new presenter and runs the members
 * injector on it, and create wraps an injector in a factory.
 */
package com.evribex.qianyin.ui.fragment.tick.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TickImp_Factory implements Factory<TickImp> {
  private final MembersInjector<TickImp> tickImpMembersInjector;

  public TickImp_Factory(MembersInjector<TickImp> tickImpMembersInjector) {
    // The assert runs only when JVM assertions are enabled.
    assert tickImpMembersInjector != null;
    this.tickImpMembersInjector = tickImpMembersInjector;
  }

  @Override
  public TickImp get() {
    return MembersInjectors.injectMembers(tickImpMembersInjector, new TickImp());
  }

  public static Factory<TickImp> create(MembersInjector<TickImp> tickImpMembersInjector) {
    return new TickImp_Factory(tickImpMembersInjector);
  }
}
