/*
 * Supplies SubSearchResultImp instances to Dagger: every get() builds a new one with the
 * no-argument constructor, passes it through the stored MembersInjector to set its injected
 * members, and returns it.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubSearchResultImp_Factory implements Factory<SubSearchResultImp> {
  private final MembersInjector<SubSearchResultImp> subSearchResultImpMembersInjector;

  public SubSearchResultImp_Factory(MembersInjector<SubSearchResultImp> subSearchResultImpMembersInjector) {
    // The null check runs only with assertions enabled; without them a null injector is stored and
    // get() fails instead.
    assert subSearchResultImpMembersInjector != null;
    this.subSearchResultImpMembersInjector = subSearchResultImpMembersInjector;
  }

  @Override
  public SubSearchResultImp get() {
    return MembersInjectors.injectMembers(subSearchResultImpMembersInjector, new SubSearchResultImp());
  }

  public static Factory<SubSearchResultImp> create(
      MembersInjector<SubSearchResultImp> subSearchResultImpMembersInjector) {
    return new SubSearchResultImp_Factory(subSearchResultImpMembersInjector);
  }
}
