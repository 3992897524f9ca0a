/*
 * Dagger members injector for SplashActivity. Built through create or the constructor with a
 * provider of SplashImp, it hands injectMembers to BaseActivity_MembersInjector, which sets the
 * presenter field SplashActivity inherits from BaseActivity. SplashActivity calls
 * activityComponent.inject(this) in initView, before initListener reads presenter.
 */
package com.evribex.qianyin.ui.activity.splash;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.splash.mvp.SplashImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field declared in BaseActivity from the provider.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashImp> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashImp> mPresenterProvider) {
    // Checked only with Java assertions on, so a null provider is otherwise kept as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fails fast with a message instead of reaching the inherited-field write with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashImp> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }
}
