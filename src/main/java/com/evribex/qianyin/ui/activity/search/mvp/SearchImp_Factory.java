/*
 * Builds SearchImp instances for Dagger: get() creates one with the no-argument constructor, then
 * hands it to the stored MembersInjector, which sets its injected members and returns the same
 * instance.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchImp_Factory implements Factory<SearchImp> {
  private final MembersInjector<SearchImp> searchImpMembersInjector;

  public SearchImp_Factory(MembersInjector<SearchImp> searchImpMembersInjector) {
    // Checked only when assertions are enabled.
    assert searchImpMembersInjector != null;
    this.searchImpMembersInjector = searchImpMembersInjector;
  }

  @Override
  public SearchImp get() {
    return MembersInjectors.injectMembers(searchImpMembersInjector, new SearchImp());
  }

  public static Factory<SearchImp> create(MembersInjector<SearchImp> searchImpMembersInjector) {
    return new SearchImp_Factory(searchImpMembersInjector);
  }
}
