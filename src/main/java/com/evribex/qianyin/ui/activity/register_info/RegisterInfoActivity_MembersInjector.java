/*
 * Injects RegisterInfoActivity for Dagger. It holds a provider of RegisterInfoImp, and
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which performs the presenter injection declared
 * for BaseActivity.
 */
package com.evribex.qianyin.ui.activity.register_info;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.register_info.mvp.RegisterInfoImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterInfoActivity_MembersInjector implements MembersInjector<RegisterInfoActivity> {
  private final Provider<RegisterInfoImp> mPresenterProvider;

  public RegisterInfoActivity_MembersInjector(Provider<RegisterInfoImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterInfoActivity> create(Provider<RegisterInfoImp> mPresenterProvider) {
      return new RegisterInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterInfoActivity instance) {
    // A null activity fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
