/*
 * Supplies CollectFragmentImp instances to Dagger. Each get call builds a new presenter with the
 * no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.collection.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollectFragmentImp_Factory implements Factory<CollectFragmentImp> {
  private final MembersInjector<CollectFragmentImp> collectFragmentImpMembersInjector;

  public CollectFragmentImp_Factory(
      MembersInjector<CollectFragmentImp> collectFragmentImpMembersInjector) {
    // The injector must be non-null, though this check runs only when Java assertions are enabled.
    assert collectFragmentImpMembersInjector != null;
    this.collectFragmentImpMembersInjector = collectFragmentImpMembersInjector;
  }

  @Override
  public CollectFragmentImp get() {
    return MembersInjectors.injectMembers(
        collectFragmentImpMembersInjector, new CollectFragmentImp());
  }

  public static Factory<CollectFragmentImp> create(
      MembersInjector<CollectFragmentImp> collectFragmentImpMembersInjector) {
    return new CollectFragmentImp_Factory(collectFragmentImpMembersInjector);
  }
}
