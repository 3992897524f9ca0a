/*
 * Injects a ResponseActivity by passing its ResponseImp provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package com.evribex.qianyin.ui.activity.response;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.response.mvp.ResponseImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseActivity_MembersInjector
    implements MembersInjector<ResponseActivity> {
  private final Provider<ResponseImp> mPresenterProvider;

  public ResponseActivity_MembersInjector(Provider<ResponseImp> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ResponseActivity instance) {
    // A null target fails right away with NullPointerException and never reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ResponseActivity> create(
      Provider<ResponseImp> mPresenterProvider) {
    return new ResponseActivity_MembersInjector(mPresenterProvider);
  }
}
