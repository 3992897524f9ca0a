/*
 * Dagger factory that builds a MomentsImp with its no-argument constructor and then runs the
 * members injector on it.
 */
package com.evribex.qianyin.ui.activity.moments.plugin.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentsImp_Factory implements Factory<MomentsImp> {
  private final MembersInjector<MomentsImp> momentsImpMembersInjector;

  public MomentsImp_Factory(MembersInjector<MomentsImp> momentsImpMembersInjector) {
    assert momentsImpMembersInjector != null;
    this.momentsImpMembersInjector = momentsImpMembersInjector;
  }

  @Override
  public MomentsImp get() {
    // Each get() returns a new presenter instance, after member injection has been applied to it.
    return MembersInjectors.injectMembers(momentsImpMembersInjector, new MomentsImp());
  }

  public static Factory<MomentsImp> create(MembersInjector<MomentsImp> momentsImpMembersInjector) {
    return new MomentsImp_Factory(momentsImpMembersInjector);
  }
}
