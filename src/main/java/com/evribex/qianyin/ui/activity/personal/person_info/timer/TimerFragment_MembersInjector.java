/*
 * Fills the presenter field of a TimerFragment for dependency injection by passing a stored
 * TimerFragmentImp provider to the base fragment's injector.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.timer;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.TimerFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerFragment_MembersInjector implements MembersInjector<TimerFragment> {
  private final Provider<TimerFragmentImp> mPresenterProvider;

  public TimerFragment_MembersInjector(Provider<TimerFragmentImp> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TimerFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TimerFragment> create(Provider<TimerFragmentImp> mPresenterProvider) {
    return new TimerFragment_MembersInjector(mPresenterProvider);
  }
}
