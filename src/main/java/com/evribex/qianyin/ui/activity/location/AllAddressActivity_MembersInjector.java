/*
 * Fills the presenter of an AllAddressActivity from a Provider of AllAddressImp. create wraps the
 * provider. injectMembers forwards the instance and provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field declared on the
 * base class.
 */
package com.evribex.qianyin.ui.activity.location;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.location.mvp.AllAddressImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllAddressActivity_MembersInjector implements MembersInjector<AllAddressActivity> {
  private final Provider<AllAddressImp> mPresenterProvider;

  public AllAddressActivity_MembersInjector(Provider<AllAddressImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllAddressActivity> create(
      Provider<AllAddressImp> mPresenterProvider) {
    return new AllAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllAddressActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
