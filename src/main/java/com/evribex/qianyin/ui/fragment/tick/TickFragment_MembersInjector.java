/*
 * Fills a TickFragment's presenter dependency from a supplied TickImp provider. create wraps the
 * provider in a new injector. injectMembers rejects a null fragment, then passes the fragment and
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.fragment.tick;

import com.evribex.qianyin.base.BaseFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.tick.mvp.TickImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TickFragment_MembersInjector implements MembersInjector<TickFragment> {
  private final Provider<TickImp> mPresenterProvider;

  public TickFragment_MembersInjector(Provider<TickImp> mPresenterProvider) {
    // The provider is required; when assertions are enabled, a null one fails here at
    // construction.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TickFragment> create(Provider<TickImp> mPresenterProvider) {
    return new TickFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TickFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
