/*
 * Dagger members injector for AppGuideActivity. It keeps one provider of AppGuideImp, and
 * injectMembers passes the activity and that provider to BaseActivity_MembersInjector, which fills
 * the presenter field AppGuideActivity inherits. No field declared by AppGuideActivity itself is
 * touched. create is a static shortcut for the constructor.
 */
package com.evribex.qianyin.ui.activity.splash;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.splash.mvp.AppGuideImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field declared in BaseActivity from the provider.
 */
public final class AppGuideActivity_MembersInjector implements MembersInjector<AppGuideActivity> {
  private final Provider<AppGuideImp> mPresenterProvider;

  public AppGuideActivity_MembersInjector(Provider<AppGuideImp> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AppGuideActivity instance) {
    // A null target is rejected with an explicit message before any write into the inherited field
    // is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<AppGuideActivity> create(Provider<AppGuideImp> mPresenterProvider) {
    return new AppGuideActivity_MembersInjector(mPresenterProvider);
  }
}
