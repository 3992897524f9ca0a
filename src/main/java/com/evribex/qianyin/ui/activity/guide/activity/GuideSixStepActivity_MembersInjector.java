/*
 * Supplies GuideSixStepActivity with its guide presenter. create and the constructor both just
 * store the provider. injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter field the click handler
 * calls.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideSixStepActivity_MembersInjector implements MembersInjector<GuideSixStepActivity> {
  private final Provider<NewUserGuideImp> mPresenterProvider;

  public GuideSixStepActivity_MembersInjector(Provider<NewUserGuideImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideSixStepActivity> create(
      Provider<NewUserGuideImp> mPresenterProvider) {
    return new GuideSixStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideSixStepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
