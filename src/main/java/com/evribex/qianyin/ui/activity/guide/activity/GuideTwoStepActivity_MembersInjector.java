/*
 * Dagger members injector for GuideTwoStepActivity: holds a provider of NewUserGuideImp and, for
 * each activity passed to injectMembers, hands that activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter. A null activity is rejected with
 * NullPointerException before anything is injected.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideTwoStepActivity_MembersInjector implements MembersInjector<GuideTwoStepActivity> {
  private final Provider<NewUserGuideImp> mPresenterProvider;

  public GuideTwoStepActivity_MembersInjector(Provider<NewUserGuideImp> mPresenterProvider) {
    // This check only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideTwoStepActivity> create(Provider<NewUserGuideImp> mPresenterProvider) {
      return new GuideTwoStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideTwoStepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
