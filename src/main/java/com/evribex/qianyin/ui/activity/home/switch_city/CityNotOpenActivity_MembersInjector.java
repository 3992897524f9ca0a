/*
 * Dagger members injector for CityNotOpenActivity: keeps a provider of CityNotOpenImp and, for
 * every activity passed to injectMembers, hands both to
 * BaseActivity_MembersInjector.injectMPresenter. A null activity raises NullPointerException
 * before injection.
 */
package com.evribex.qianyin.ui.activity.home.switch_city;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.CityNotOpenImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityNotOpenActivity_MembersInjector implements MembersInjector<CityNotOpenActivity> {
  private final Provider<CityNotOpenImp> mPresenterProvider;

  public CityNotOpenActivity_MembersInjector(Provider<CityNotOpenImp> mPresenterProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityNotOpenActivity> create(Provider<CityNotOpenImp> mPresenterProvider) {
      return new CityNotOpenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityNotOpenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
