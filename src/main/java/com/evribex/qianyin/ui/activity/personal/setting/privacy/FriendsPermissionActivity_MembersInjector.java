/*
 * Supplies a FriendsPermissionActivity with its presenter. It holds a provider of
 * FriendsPermissionImp, and injectMembers hands the instance and the provider to
 * BaseActivity_MembersInjector, which sets the presenter field; create is a static factory for the
 * same constructor.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FriendsPermissionImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsPermissionActivity_MembersInjector
    implements MembersInjector<FriendsPermissionActivity> {
  private final Provider<FriendsPermissionImp> mPresenterProvider;

  public FriendsPermissionActivity_MembersInjector(
      Provider<FriendsPermissionImp> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendsPermissionActivity> create(
      Provider<FriendsPermissionImp> mPresenterProvider) {
    return new FriendsPermissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendsPermissionActivity instance) {
    // A null instance fails at once with NullPointerException instead of deeper in injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
