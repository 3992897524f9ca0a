/*
 * Dagger members injector that fills a ConversationBaseFragment's presenter from a Provider. Both
 * the static injectMPresenter and injectMembers call get() once and store that result in
 * mPresenter and presenter, so the two fields always refer to the same instance.
 */
package com.evribex.qianyin.base;

import com.evribex.qianyin.base.mvp.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationBaseFragment_MembersInjector<T extends BaseContract.AbstractPresenter>
    implements MembersInjector<ConversationBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public ConversationBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider fails later, at the
    // first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.AbstractPresenter> MembersInjector<ConversationBaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new ConversationBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  public static <T extends BaseContract.AbstractPresenter> void injectMPresenter(ConversationBaseFragment<T> instance, Provider<T> mPresenterProvider) {

      instance.presenter = instance.mPresenter = mPresenterProvider.get();

  }

  @Override
  public void injectMembers(ConversationBaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = instance.mPresenter = mPresenterProvider.get();
  }

}
