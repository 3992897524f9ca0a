/*
 * Supplies a ClocksRecordActivity with its presenter. After a null check on the activity, the
 * stored ClocksRecordImp provider is passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ClocksRecordImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClocksRecordActivity_MembersInjector implements MembersInjector<ClocksRecordActivity> {
  private final Provider<ClocksRecordImp> mPresenterProvider;

  public ClocksRecordActivity_MembersInjector(Provider<ClocksRecordImp> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClocksRecordActivity> create(
      Provider<ClocksRecordImp> mPresenterProvider) {
    return new ClocksRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClocksRecordActivity instance) {
    // A null activity fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
