/*
 * Fills the presenter of MorePunchClockActivity from a Dagger Provider when the activity component
 * injects it.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_punch_clock.mvp.PunchClockImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorePunchClockActivity_MembersInjector implements MembersInjector<MorePunchClockActivity> {
  private final Provider<PunchClockImp> mPresenterProvider;

  public MorePunchClockActivity_MembersInjector(Provider<PunchClockImp> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MorePunchClockActivity> create(
      Provider<PunchClockImp> mPresenterProvider) {
    return new MorePunchClockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MorePunchClockActivity instance) {
    // Rejects a null activity, then passes the presenter step to BaseActivity_MembersInjector with
    // the same provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
