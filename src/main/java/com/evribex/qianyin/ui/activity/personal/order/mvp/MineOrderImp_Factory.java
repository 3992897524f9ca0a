/*
 * Dagger factory for MineOrderImp. Each get call builds a new instance with the no-argument
 * constructor, runs the stored members injector on it and returns it. create wraps the given
 * injector in a new factory.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineOrderImp_Factory implements Factory<MineOrderImp> {
  private final MembersInjector<MineOrderImp> mineOrderImpMembersInjector;

  public MineOrderImp_Factory(MembersInjector<MineOrderImp> mineOrderImpMembersInjector) {
    // The assert takes effect only when Java assertions are enabled.
    assert mineOrderImpMembersInjector != null;
    this.mineOrderImpMembersInjector = mineOrderImpMembersInjector;
  }

  @Override
  public MineOrderImp get() {
    return MembersInjectors.injectMembers(
        mineOrderImpMembersInjector, new MineOrderImp());
  }

  public static Factory<MineOrderImp> create(
      MembersInjector<MineOrderImp> mineOrderImpMembersInjector) {
    return new MineOrderImp_Factory(mineOrderImpMembersInjector);
  }
}
