/*
 * Produces AllAddressImp for Dagger: create wraps a members injector, and each get builds a new
 * AllAddressImp and runs it through that injector, so no instance is shared between calls.
 */
package com.evribex.qianyin.ui.activity.location.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllAddressImp_Factory implements Factory<AllAddressImp> {
  private final MembersInjector<AllAddressImp> allAddressImpMembersInjector;

  public AllAddressImp_Factory(MembersInjector<AllAddressImp> allAddressImpMembersInjector) {
    // Checked only when JVM assertions are enabled; otherwise a null injector is stored without
    // complaint.
    assert allAddressImpMembersInjector != null;
    this.allAddressImpMembersInjector = allAddressImpMembersInjector;
  }

  @Override
  public AllAddressImp get() {
    return MembersInjectors.injectMembers(allAddressImpMembersInjector, new AllAddressImp());
  }

  public static Factory<AllAddressImp> create(
      MembersInjector<AllAddressImp> allAddressImpMembersInjector) {
    return new AllAddressImp_Factory(allAddressImpMembersInjector);
  }
}
