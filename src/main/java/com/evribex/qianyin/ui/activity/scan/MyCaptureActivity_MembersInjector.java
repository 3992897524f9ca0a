/*
 * Fills MyCaptureActivity's presenter: create wraps a Provider of CaptureImp, and injectMembers
 * passes the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.scan;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.scan.mvp.CaptureImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCaptureActivity_MembersInjector
    implements MembersInjector<MyCaptureActivity> {
  private final Provider<CaptureImp> mPresenterProvider;

  public MyCaptureActivity_MembersInjector(Provider<CaptureImp> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCaptureActivity> create(
      Provider<CaptureImp> mPresenterProvider) {
    return new MyCaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCaptureActivity instance) {
    // A null activity is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
