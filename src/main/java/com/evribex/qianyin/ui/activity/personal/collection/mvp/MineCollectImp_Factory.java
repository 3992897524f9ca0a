/*
 * Supplies MineCollectImp instances to Dagger. Each get call builds a new presenter, then applies
 * the stored members injector to it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.collection.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineCollectImp_Factory implements Factory<MineCollectImp> {
  private final MembersInjector<MineCollectImp> mineCollectImpMembersInjector;

  public MineCollectImp_Factory(MembersInjector<MineCollectImp> mineCollectImpMembersInjector) {
    // Requires a non-null injector, but the check only runs when Java assertions are enabled.
    assert mineCollectImpMembersInjector != null;
    this.mineCollectImpMembersInjector = mineCollectImpMembersInjector;
  }

  @Override
  public MineCollectImp get() {
    return MembersInjectors.injectMembers(
        mineCollectImpMembersInjector, new MineCollectImp());
  }

  public static Factory<MineCollectImp> create(
      MembersInjector<MineCollectImp> mineCollectImpMembersInjector) {
    return new MineCollectImp_Factory(mineCollectImpMembersInjector);
  }
}
