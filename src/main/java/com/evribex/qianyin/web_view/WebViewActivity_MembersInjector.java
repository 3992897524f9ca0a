/*
 * Injects WebViewActivity by handing the activity and the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, and holds no state besides that provider. create
 * is a static shortcut for the constructor.
 */
package com.evribex.qianyin.web_view;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.web_view.mvp.WebViewImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into WebViewActivity. The field sits in BaseActivity, so this delegates to the base
 * injector.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewImp> mPresenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<WebViewImp> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
