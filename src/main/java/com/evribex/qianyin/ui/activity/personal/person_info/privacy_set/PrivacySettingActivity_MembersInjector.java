/*
 * Supplies the presenter for PrivacySettingActivity: it keeps a Provider of PrivacySettingImp and,
 * when injectMembers is called, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which declares the presenter on the base class.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.privacy_set;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PrivacySettingImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingActivity_MembersInjector
  implements MembersInjector<PrivacySettingActivity> {
  private final Provider<PrivacySettingImp> mPresenterProvider;

  public PrivacySettingActivity_MembersInjector(Provider<PrivacySettingImp> mPresenterProvider) {
    // This assert runs only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers need no direct new.
   */
  public static MembersInjector<PrivacySettingActivity> create(
      Provider<PrivacySettingImp> mPresenterProvider) {
    return new PrivacySettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivacySettingActivity instance) {
    // A null activity fails here, before the provider is ever used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
