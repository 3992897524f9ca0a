/*
 * Fills a MyFriendsActivity's presenter from the held provider by delegating to
 * BaseActivity_MembersInjector.injectMPresenter. injectMembers rejects a null activity with a
 * NullPointerException before touching the provider. The constructor's null check is an assert,
 * active only when assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.personal.friends;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.friends.mvp.MyFriendsImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendsActivity_MembersInjector implements MembersInjector<MyFriendsActivity> {
  private final Provider<MyFriendsImp> mPresenterProvider;

  public MyFriendsActivity_MembersInjector(Provider<MyFriendsImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFriendsActivity> create(Provider<MyFriendsImp> mPresenterProvider) {
    return new MyFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
