/*
 * Injects the presenter into a GoodsCollectFragment by passing a Provider to the base fragment's
 * injector, which sets the inherited presenter field. The constructor and create only store the
 * provider. Each injectMembers call forwards that provider for the fragment it receives.
 */
package com.evribex.qianyin.ui.activity.personal.collection.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsCollectFragment_MembersInjector
    implements MembersInjector<GoodsCollectFragment> {
  private final Provider<CollectFragmentImp> mPresenterProvider;

  public GoodsCollectFragment_MembersInjector(Provider<CollectFragmentImp> mPresenterProvider) {
    // The check has effect only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsCollectFragment> create(
      Provider<CollectFragmentImp> mPresenterProvider) {
    return new GoodsCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsCollectFragment instance) {
    // A null fragment is refused with NullPointerException before any presenter assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
