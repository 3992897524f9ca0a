/*
 * Dagger members injector for CommonNoticeMsgActivity. injectMembers hands its presenter provider
 * to BaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter field the activity
 * uses for its requests, and create wraps a provider in a new injector.
 */
package com.evribex.qianyin.ui.activity.label_news;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.label_news.mvp.CommonNoticeMsgImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonNoticeMsgActivity_MembersInjector implements MembersInjector<CommonNoticeMsgActivity> {
  private final Provider<CommonNoticeMsgImp> mPresenterProvider;

  public CommonNoticeMsgActivity_MembersInjector(Provider<CommonNoticeMsgImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CommonNoticeMsgActivity instance) {
    // Injecting into null fails at once with a NullPointerException rather than later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<CommonNoticeMsgActivity> create(Provider<CommonNoticeMsgImp> mPresenterProvider) {
    return new CommonNoticeMsgActivity_MembersInjector(mPresenterProvider);
  }
}
