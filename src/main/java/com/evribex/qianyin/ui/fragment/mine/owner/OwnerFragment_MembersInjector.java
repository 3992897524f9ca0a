/*
 * Dagger members injector for OwnerFragment: it keeps a provider of OwnerImp and, on
 * injectMembers, delegates to BaseFragment_MembersInjector.injectMPresenter with the fragment and
 * that provider.
 */
package com.evribex.qianyin.ui.fragment.mine.owner;

import com.evribex.qianyin.base.BaseFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.mine.owner.mvp.OwnerImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base fragment's injector.
 */
public final class OwnerFragment_MembersInjector implements MembersInjector<OwnerFragment> {
  private final Provider<OwnerImp> mPresenterProvider;

  public OwnerFragment_MembersInjector(Provider<OwnerImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerFragment> create(Provider<OwnerImp> mPresenterProvider) {
    return new OwnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerFragment instance) {
    // A null fragment fails at once with an explicit NullPointerException, before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
