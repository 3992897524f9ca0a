/*
 * Gives a MineCollectionActivity its MineCollectImp presenter. create wraps the provider, and
 * injectMembers rejects a null activity before passing the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter held by the base class.
 */
package com.evribex.qianyin.ui.activity.personal.collection;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.MineCollectImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectionActivity_MembersInjector
        implements MembersInjector<MineCollectionActivity> {
  private final Provider<MineCollectImp> mPresenterProvider;

  public MineCollectionActivity_MembersInjector(Provider<MineCollectImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCollectionActivity> create(
      Provider<MineCollectImp> mPresenterProvider) {
    return new MineCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCollectionActivity instance) {
    // A null target throws at the injection call itself instead of failing later when the
    // presenter is first used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
