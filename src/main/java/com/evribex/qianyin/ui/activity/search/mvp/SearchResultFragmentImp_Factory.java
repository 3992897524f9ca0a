/*
 * Supplies SearchResultFragmentImp instances to Dagger: each get() call builds a new object with
 * the no-argument constructor and passes it through the stored MembersInjector, which sets its
 * injected members and returns that same object.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchResultFragmentImp_Factory implements Factory<SearchResultFragmentImp> {
  private final MembersInjector<SearchResultFragmentImp> searchResultFragmentImpMembersInjector;

  public SearchResultFragmentImp_Factory(MembersInjector<SearchResultFragmentImp> searchResultFragmentImpMembersInjector) {
    // The check runs only with assertions enabled; otherwise a null injector is kept and get()
    // fails.
    assert searchResultFragmentImpMembersInjector != null;
    this.searchResultFragmentImpMembersInjector = searchResultFragmentImpMembersInjector;
  }

  @Override
  public SearchResultFragmentImp get() {
    return MembersInjectors.injectMembers(searchResultFragmentImpMembersInjector, new SearchResultFragmentImp());
  }

  public static Factory<SearchResultFragmentImp> create(MembersInjector<SearchResultFragmentImp> searchResultFragmentImpMembersInjector) {
    return new SearchResultFragmentImp_Factory(searchResultFragmentImpMembersInjector);
  }
}
