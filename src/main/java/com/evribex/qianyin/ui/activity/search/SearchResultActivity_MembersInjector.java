/*
 * Gives a SearchResultActivity its presenter. injectMembers rejects a null instance with a
 * NullPointerException, then passes the activity and the SubSearchResultImp provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.evribex.qianyin.ui.activity.search;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.search.mvp.SubSearchResultImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements
    MembersInjector<SearchResultActivity> {
  private final Provider<SubSearchResultImp> mPresenterProvider;

  public SearchResultActivity_MembersInjector(Provider<SubSearchResultImp> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<SubSearchResultImp> mPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
