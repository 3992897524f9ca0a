/*
 * Dagger members injector for EditTimerActivity. It holds a provider of EditTimerImp, and
 * injectMembers delegates to the base activity injector, which sets the activity's presenter from
 * that provider.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp.EditTimerImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTimerActivity_MembersInjector implements
    MembersInjector<EditTimerActivity> {
  private final Provider<EditTimerImp> mPresenterProvider;

  public EditTimerActivity_MembersInjector(Provider<EditTimerImp> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditTimerActivity> create(
      Provider<EditTimerImp> mPresenterProvider) {
    return new EditTimerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditTimerActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
