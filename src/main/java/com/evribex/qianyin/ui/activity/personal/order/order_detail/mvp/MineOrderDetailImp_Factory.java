/*
 * Supplies the order detail presenter to Dagger. Each get builds a new instance with the
 * no-argument constructor and then runs the stored members injector on it, so no instance is
 * shared between calls.
 */
package com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineOrderDetailImp_Factory implements Factory<MineOrderDetailImp> {
  private final MembersInjector<MineOrderDetailImp> mineOrderDetailImpMembersInjector;

  public MineOrderDetailImp_Factory(
      MembersInjector<MineOrderDetailImp> mineOrderDetailImpMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert mineOrderDetailImpMembersInjector != null;
    this.mineOrderDetailImpMembersInjector = mineOrderDetailImpMembersInjector;
  }

  @Override
  public MineOrderDetailImp get() {
    return MembersInjectors.injectMembers(
        mineOrderDetailImpMembersInjector, new MineOrderDetailImp());
  }

  public static Factory<MineOrderDetailImp> create(
      MembersInjector<MineOrderDetailImp> mineOrderDetailImpMembersInjector) {
    return new MineOrderDetailImp_Factory(mineOrderDetailImpMembersInjector);
  }
}
