/*
 * A Dagger members injector for the calendar screen. It stores a MyCalendarImp provider.
 * injectMembers rejects a null activity with NullPointerException and otherwise passes the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.calendar;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.calendar.mvp.MyCalendarImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCalendarActivity_MembersInjector implements MembersInjector<MyCalendarActivity> {
  private final Provider<MyCalendarImp> mPresenterProvider;

  public MyCalendarActivity_MembersInjector(Provider<MyCalendarImp> mPresenterProvider) {
    // This check only runs when Java assertions are enabled, so a null provider would otherwise be
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyCalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<MyCalendarActivity> create(
      Provider<MyCalendarImp> mPresenterProvider) {
    // Each call to create builds a new injector that wraps the given provider.
    return new MyCalendarActivity_MembersInjector(mPresenterProvider);
  }
}
