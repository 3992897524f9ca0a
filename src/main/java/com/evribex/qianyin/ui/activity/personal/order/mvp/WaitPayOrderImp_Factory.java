/*
 * Dagger factory for WaitPayOrderImp. Each get() calls the no-argument constructor and then passes
 * the new instance to the stored members injector, so any member injection on the presenter is
 * done before it is returned.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WaitPayOrderImp_Factory implements Factory<WaitPayOrderImp> {
  private final MembersInjector<WaitPayOrderImp> waitPayOrderImpMembersInjector;

  public WaitPayOrderImp_Factory(MembersInjector<WaitPayOrderImp> waitPayOrderImpMembersInjector) {
    assert waitPayOrderImpMembersInjector != null;
    this.waitPayOrderImpMembersInjector = waitPayOrderImpMembersInjector;
  }

  @Override
  public WaitPayOrderImp get() {
    return MembersInjectors.injectMembers(waitPayOrderImpMembersInjector, new WaitPayOrderImp());
  }

  public static Factory<WaitPayOrderImp> create(
      MembersInjector<WaitPayOrderImp> waitPayOrderImpMembersInjector) {
    return new WaitPayOrderImp_Factory(waitPayOrderImpMembersInjector);
  }
}
