/*
 * Each injectMembers call hands the stored presenter provider to the base fragment's static
 * injectMPresenter, so the base class's presenter member is filled the same way as for other
 * conversation fragments. The constructor and create both just store the provider.
 */
package com.evribex.qianyin.ui.activity.message.fragment;

import com.evribex.qianyin.base.ConversationBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.mvp.LabelNewsMsgImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter of a LabelNewsMsgFragment by handing the provider to the base-class injector,
 * ConversationBaseFragment_MembersInjector.
 */
public final class LabelNewsMsgFragment_MembersInjector
    implements MembersInjector<LabelNewsMsgFragment> {
  private final Provider<LabelNewsMsgImp> mPresenterProvider;

  public LabelNewsMsgFragment_MembersInjector(Provider<LabelNewsMsgImp> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so without them a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelNewsMsgFragment> create(
      Provider<LabelNewsMsgImp> mPresenterProvider) {
    return new LabelNewsMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelNewsMsgFragment instance) {
    // A null fragment is refused here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ConversationBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
