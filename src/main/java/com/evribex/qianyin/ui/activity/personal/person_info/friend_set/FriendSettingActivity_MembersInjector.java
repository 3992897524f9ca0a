/*
 * Injects the presenter provider into a FriendSettingActivity by delegating to BaseActivity's
 * members injector. The activity adds no injected fields of its own.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.friend_set;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.FriendSettingImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendSettingActivity_MembersInjector implements MembersInjector<FriendSettingActivity> {
  private final Provider<FriendSettingImp> mPresenterProvider;

  public FriendSettingActivity_MembersInjector(
      Provider<FriendSettingImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FriendSettingActivity instance) {
    // A null activity fails fast with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Factory method with the same effect as the constructor.
   */
  public static MembersInjector<FriendSettingActivity> create(
      Provider<FriendSettingImp> mPresenterProvider) {
    return new FriendSettingActivity_MembersInjector(mPresenterProvider);
  }
}
