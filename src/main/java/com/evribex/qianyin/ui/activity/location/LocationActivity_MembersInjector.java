/*
 * Lets Dagger inject a LocationActivity through the MembersInjector interface. The presenter is
 * the only member injected, and the stored provider serves every later call.
 */
package com.evribex.qianyin.ui.activity.location;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.location.mvp.LocationImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the presenter provider to the base activity injector, which sets the presenter field.
 */
public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<LocationImp> mPresenterProvider;

  public LocationActivity_MembersInjector(Provider<LocationImp> mPresenterProvider) {
    // The assert runs only when assertions are enabled at runtime; otherwise a null provider is
    // stored without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationActivity> create(Provider<LocationImp> mPresenterProvider) {
    return new LocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // A null activity fails here with a clear message rather than somewhere inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
