/*
 * Gives a MineCollectionFragment its CollectFragmentImp presenter. create wraps the provider, and
 * injectMembers rejects a null fragment before handing the provider to
 * InsideBaseFragment_MembersInjector.injectMPresenter, which sets the presenter held by the
 * InsideBaseFragment base.
 */
package com.evribex.qianyin.ui.activity.personal.collection;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectionFragment_MembersInjector
        implements MembersInjector<MineCollectionFragment> {
  private final Provider<CollectFragmentImp> mPresenterProvider;

  public MineCollectionFragment_MembersInjector(Provider<CollectFragmentImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCollectionFragment> create(
      Provider<CollectFragmentImp> mPresenterProvider) {
    return new MineCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCollectionFragment instance) {
    // A null target throws at the injection call instead of failing later when the presenter is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
