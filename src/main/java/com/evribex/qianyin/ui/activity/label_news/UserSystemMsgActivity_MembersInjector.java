/*
 * Supplies the activity's presenter from a Provider of UserSystemMsgImp; injectMembers passes the
 * activity and that provider to BaseActivity_MembersInjector, which sets the presenter field.
 * create is the factory, and construction asserts the provider is non-null.
 */
package com.evribex.qianyin.ui.activity.label_news;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.label_news.mvp.UserSystemMsgImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSystemMsgActivity_MembersInjector implements MembersInjector<UserSystemMsgActivity> {
  private final Provider<UserSystemMsgImp> mPresenterProvider;

  public UserSystemMsgActivity_MembersInjector(Provider<UserSystemMsgImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSystemMsgActivity> create(
      Provider<UserSystemMsgImp> mPresenterProvider) {
    return new UserSystemMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSystemMsgActivity instance) {
    // A null activity fails here with a clear message instead of deeper in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
