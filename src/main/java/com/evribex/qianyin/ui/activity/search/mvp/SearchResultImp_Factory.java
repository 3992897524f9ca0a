/*
 * Supplies SearchResultImp instances to Dagger: get() constructs a new one on each call and runs
 * the stored MembersInjector on it before returning it, so its injected members are set by the
 * time a caller uses it.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchResultImp_Factory implements Factory<SearchResultImp> {
  private final MembersInjector<SearchResultImp> searchResultImpMembersInjector;

  public SearchResultImp_Factory(MembersInjector<SearchResultImp> searchResultImpMembersInjector) {
    // Checked only when assertions are enabled.
    assert searchResultImpMembersInjector != null;
    this.searchResultImpMembersInjector = searchResultImpMembersInjector;
  }

  @Override
  public SearchResultImp get() {
    return MembersInjectors.injectMembers(searchResultImpMembersInjector, new SearchResultImp());
  }

  public static Factory<SearchResultImp> create(MembersInjector<SearchResultImp> searchResultImpMembersInjector) {
    return new SearchResultImp_Factory(searchResultImpMembersInjector);
  }
}
