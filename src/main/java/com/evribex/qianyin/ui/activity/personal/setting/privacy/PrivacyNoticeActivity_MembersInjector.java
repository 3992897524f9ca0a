/*
 * Dagger member injector for the privacy screen. It keeps a provider for the presenter and, on
 * injectMembers, hands it to the base activity's injector, which sets the presenter field. Passing
 * a null activity throws NullPointerException. The assert on the provider only runs when JVM
 * assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.PrivacyNoticeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyNoticeActivity_MembersInjector implements MembersInjector<PrivacyNoticeActivity> {
  private final Provider<PrivacyNoticeImp> mPresenterProvider;

  public PrivacyNoticeActivity_MembersInjector(
      Provider<PrivacyNoticeImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrivacyNoticeActivity> create(
      Provider<PrivacyNoticeImp> mPresenterProvider) {
    return new PrivacyNoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivacyNoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses the injector for the base class, because the presenter field is declared on the base
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
