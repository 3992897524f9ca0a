/*
 * Sets the presenter on a SwitchCityActivity: the injector keeps a Provider of SwitchCityImp and,
 * when injectMembers runs, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field declared in the
 * base class.
 */
package com.evribex.qianyin.ui.activity.home.switch_city;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.SwitchCityImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchCityActivity_MembersInjector implements MembersInjector<SwitchCityActivity> {
  private final Provider<SwitchCityImp> mPresenterProvider;

  public SwitchCityActivity_MembersInjector(Provider<SwitchCityImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SwitchCityActivity> create(Provider<SwitchCityImp> mPresenterProvider) {
    return new SwitchCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchCityActivity instance) {
    // A null activity is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
