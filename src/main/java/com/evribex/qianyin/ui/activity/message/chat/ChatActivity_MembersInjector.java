/*
 * Injects a ChatActivity by handing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, so the presenter field declared in the base
 * activity is filled from the Provider of ChatImp.
 */
package com.evribex.qianyin.ui.activity.message.chat;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.chat.mvp.ChatImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatImp> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatImp> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null activity fails at once with an explicit message instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
