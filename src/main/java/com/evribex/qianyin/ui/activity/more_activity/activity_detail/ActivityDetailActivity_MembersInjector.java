/*
 * Fills an ActivityDetailActivity's presenter through a Dagger MembersInjector. `create` or the
 * constructor stores one `ActivityDetailImp` provider, and `injectMembers` passes the activity and
 * that provider to `BaseActivity_MembersInjector.injectMPresenter`.
 */
package com.evribex.qianyin.ui.activity.more_activity.activity_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp.ActivityDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailActivity_MembersInjector
    implements MembersInjector<ActivityDetailActivity> {
  private final Provider<ActivityDetailImp> mPresenterProvider;

  public ActivityDetailActivity_MembersInjector(
      Provider<ActivityDetailImp> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityDetailActivity> create(
      Provider<ActivityDetailImp> mPresenterProvider) {
    return new ActivityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityDetailActivity instance) {
    // A null activity fails here, before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
