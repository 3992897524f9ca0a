/*
 * Fills the presenter of a PunchTaskDetailActivity from a PunchTaskDetailImp provider. The work
 * goes to the BaseActivity injector, which sets the presenter field declared in the base class.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchTaskDetailActivity_MembersInjector
    implements MembersInjector<PunchTaskDetailActivity> {
  private final Provider<PunchTaskDetailImp> mPresenterProvider;

  public PunchTaskDetailActivity_MembersInjector(
      Provider<PunchTaskDetailImp> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PunchTaskDetailActivity> create(
      Provider<PunchTaskDetailImp> mPresenterProvider) {
    // The static factory gives the same result as calling the constructor directly.
    return new PunchTaskDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PunchTaskDetailActivity instance) {
    // A null activity fails with an explicit NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
