/*
 * Dagger members injector for MoreSearchResultActivity. It holds a provider of SearchResultImp,
 * and injectMembers passes that provider to the base activity's injector for the presenter.
 */
package com.evribex.qianyin.ui.activity.search;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.search.mvp.SearchResultImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreSearchResultActivity_MembersInjector
    implements MembersInjector<MoreSearchResultActivity> {
  private final Provider<SearchResultImp> mPresenterProvider;

  public MoreSearchResultActivity_MembersInjector(Provider<SearchResultImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreSearchResultActivity> create(
      Provider<SearchResultImp> mPresenterProvider) {
    return new MoreSearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreSearchResultActivity instance) {
    // A null target fails fast with a NullPointerException instead of reaching the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not an instance, so the base helper decides when to call
    // get().
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
