/*
 * Fills the presenter of an ActCollectFragment from a Provider by delegating to the base
 * fragment's injector, so the inherited presenter field is set. The constructor and create only
 * store the provider. Each injectMembers call passes that provider on for the given fragment.
 */
package com.evribex.qianyin.ui.activity.personal.collection.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCollectFragment_MembersInjector implements MembersInjector<ActCollectFragment> {
  private final Provider<CollectFragmentImp> mPresenterProvider;

  public ActCollectFragment_MembersInjector(Provider<CollectFragmentImp> mPresenterProvider) {
    // Checks the provider only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActCollectFragment> create(
      Provider<CollectFragmentImp> mPresenterProvider) {
    return new ActCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActCollectFragment instance) {
    // Rejects a null fragment before any assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
