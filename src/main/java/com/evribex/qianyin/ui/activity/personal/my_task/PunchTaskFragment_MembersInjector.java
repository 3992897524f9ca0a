/*
 * Supplies a PunchTaskFragment with its presenter: the provider given at construction is handed,
 * for each injection, to the base fragment's injector, which sets the presenter field.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchTaskFragment_MembersInjector implements MembersInjector<PunchTaskFragment> {
  private final Provider<PunchTaskImp> mPresenterProvider;

  public PunchTaskFragment_MembersInjector(Provider<PunchTaskImp> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PunchTaskFragment> create(
      Provider<PunchTaskImp> mPresenterProvider) {
    return new PunchTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PunchTaskFragment instance) {
    // A null fragment is refused with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
