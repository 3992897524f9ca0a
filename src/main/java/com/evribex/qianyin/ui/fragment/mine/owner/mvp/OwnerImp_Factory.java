/*
 * Dagger factory for OwnerImp: get() creates a presenter with the no-argument constructor and then
 * runs the given members injector on it, so every call yields a fresh instance, not a shared one.
 */
package com.evribex.qianyin.ui.fragment.mine.owner.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OwnerImp_Factory implements Factory<OwnerImp> {
  private final MembersInjector<OwnerImp> ownerImpMembersInjector;

  public OwnerImp_Factory(MembersInjector<OwnerImp> ownerImpMembersInjector) {
    assert ownerImpMembersInjector != null;
    this.ownerImpMembersInjector = ownerImpMembersInjector;
  }

  @Override
  public OwnerImp get() {
    return MembersInjectors.injectMembers(ownerImpMembersInjector, new OwnerImp());
  }

  public static Factory<OwnerImp> create(MembersInjector<OwnerImp> ownerImpMembersInjector) {
    return new OwnerImp_Factory(ownerImpMembersInjector);
  }
}
