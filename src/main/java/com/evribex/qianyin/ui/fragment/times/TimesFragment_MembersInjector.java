/*
 * Fills the fragment's presenter field from a TimesImp provider, leaving the assignment to the
 * base fragment's injector.
 */
package com.evribex.qianyin.ui.fragment.times;

import com.evribex.qianyin.base.BaseFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.times.mvp.TimesImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimesFragment_MembersInjector implements MembersInjector<TimesFragment> {
  private final Provider<TimesImp> mPresenterProvider;

  public TimesFragment_MembersInjector(Provider<TimesImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimesFragment> create(Provider<TimesImp> mPresenterProvider) {
    return new TimesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimesFragment instance) {
    // A null instance fails at once with a clear message instead of injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
