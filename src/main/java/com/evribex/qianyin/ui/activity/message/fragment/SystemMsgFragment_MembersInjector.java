/*
 * Sets the presenter on a SystemMsgFragment from a Provider of SystemMsgImp. It keeps the provider
 * from construction and, on each injectMembers call, hands it and the fragment to the shared
 * base-fragment presenter injector.
 */
package com.evribex.qianyin.ui.activity.message.fragment;

import com.evribex.qianyin.base.ConversationBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.mvp.SystemMsgImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgFragment_MembersInjector
    implements MembersInjector<SystemMsgFragment> {
  private final Provider<SystemMsgImp> mPresenterProvider;

  public SystemMsgFragment_MembersInjector(Provider<SystemMsgImp> mPresenterProvider) {
    // This check is skipped unless assertions are enabled, so a null provider can be kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemMsgFragment> create(
      Provider<SystemMsgImp> mPresenterProvider) {
    return new SystemMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgFragment instance) {
    if (instance == null) {
      // Rejects a null target before any injection happens.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ConversationBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
