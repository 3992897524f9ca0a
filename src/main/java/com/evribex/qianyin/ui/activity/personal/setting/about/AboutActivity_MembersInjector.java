/*
 * Injects AboutActivity's presenter. It keeps a provider of AboutImp and, on injectMembers, hands
 * the activity and provider to BaseActivity_MembersInjector, which sets the presenter field
 * declared in the base class.
 */
package com.evribex.qianyin.ui.activity.personal.setting.about;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AboutImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutImp> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutImp> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity fails here at once instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
