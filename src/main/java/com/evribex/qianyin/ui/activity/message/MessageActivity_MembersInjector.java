/*
 * Gives MessageActivity its presenter. create wraps a provider of MessageImp. injectMembers
 * refuses a null activity, then lets the base activity injector assign the presenter from that
 * provider.
 */
package com.evribex.qianyin.ui.activity.message;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.mvp.MessageImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the presenter provider to the base activity injector, which sets the presenter field.
 */
public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageImp> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessageImp> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(Provider<MessageImp> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A null activity fails here with a NullPointerException and a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
