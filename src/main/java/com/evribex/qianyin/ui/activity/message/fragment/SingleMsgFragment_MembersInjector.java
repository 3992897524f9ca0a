/*
 * Sets the presenter on a SingleMsgFragment from a Provider of SingleMsgImp. The constructor or
 * create stores the provider, and each injectMembers call passes the fragment and that provider on
 * to ConversationBaseFragment_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.message.fragment;

import com.evribex.qianyin.base.ConversationBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.mvp.SingleMsgImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleMsgFragment_MembersInjector
    implements MembersInjector<SingleMsgFragment> {
  private final Provider<SingleMsgImp> mPresenterProvider;

  public SingleMsgFragment_MembersInjector(Provider<SingleMsgImp> mPresenterProvider) {
    // The assert only runs when the JVM has assertions enabled, so otherwise a null provider is
    // stored as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleMsgFragment> create(
      Provider<SingleMsgImp> mPresenterProvider) {
    return new SingleMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SingleMsgFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before the provider is handed on.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ConversationBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
