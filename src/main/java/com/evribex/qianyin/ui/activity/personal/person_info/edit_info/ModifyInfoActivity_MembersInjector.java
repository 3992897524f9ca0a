/*
 * Supplies ModifyInfoActivity's presenter by passing its ModifyInfoImp provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter the activity inherits.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.ModifyInfoImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyInfoActivity_MembersInjector implements MembersInjector<ModifyInfoActivity> {
  private final Provider<ModifyInfoImp> mPresenterProvider;

  public ModifyInfoActivity_MembersInjector(Provider<ModifyInfoImp> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled. Otherwise a null provider is stored
    // silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyInfoActivity> create(Provider<ModifyInfoImp> mPresenterProvider) {
    return new ModifyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
