/*
 * Injects LabelFragment for Dagger: it holds a provider of LabelFragmentImp and, on injectMembers,
 * passes it to the base fragment's injector to set the presenter.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.label;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.LabelFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelFragment_MembersInjector
    implements MembersInjector<LabelFragment> {
  private final Provider<LabelFragmentImp> mPresenterProvider;

  public LabelFragment_MembersInjector(Provider<LabelFragmentImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelFragment> create(
      Provider<LabelFragmentImp> mPresenterProvider) {
    return new LabelFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelFragment instance) {
    // A null target is rejected at once with a clear message, before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
