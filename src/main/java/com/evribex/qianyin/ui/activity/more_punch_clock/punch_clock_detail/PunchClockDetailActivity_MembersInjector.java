/*
 * Dagger members injector for PunchClockDetailActivity. It holds a provider of
 * PunchClockDetailImp. When asked to inject an activity, it passes that provider to
 * BaseActivity_MembersInjector, which fills the activity's mPresenter field.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp.PunchClockDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchClockDetailActivity_MembersInjector implements MembersInjector<PunchClockDetailActivity> {
  private final Provider<PunchClockDetailImp> mPresenterProvider;

  public PunchClockDetailActivity_MembersInjector(Provider<PunchClockDetailImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PunchClockDetailActivity> create(Provider<PunchClockDetailImp> mPresenterProvider) {
      return new PunchClockDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PunchClockDetailActivity instance) {
    // A null activity fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is delegated to the base activity's injector, so this class adds no
    // fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
