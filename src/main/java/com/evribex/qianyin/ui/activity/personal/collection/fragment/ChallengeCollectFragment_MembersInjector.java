/*
 * Sets the presenter of a ChallengeCollectFragment from a Provider by handing both to the base
 * fragment's injector, which fills the inherited presenter field. The constructor and create only
 * keep the provider, and every injectMembers call forwards it for the fragment given.
 */
package com.evribex.qianyin.ui.activity.personal.collection.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeCollectFragment_MembersInjector
    implements MembersInjector<ChallengeCollectFragment> {
  private final Provider<CollectFragmentImp> mPresenterProvider;

  public ChallengeCollectFragment_MembersInjector(Provider<CollectFragmentImp> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChallengeCollectFragment> create(
      Provider<CollectFragmentImp> mPresenterProvider) {
    return new ChallengeCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChallengeCollectFragment instance) {
    // A null fragment fails with NullPointerException before any presenter is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
