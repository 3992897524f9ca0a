/*
 * Supplies the presenter dependency to GuideFourStepActivity by holding a Provider of
 * NewUserGuideImp and, for each activity passed in, delegating to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFourStepActivity_MembersInjector
    implements MembersInjector<GuideFourStepActivity> {
  private final Provider<NewUserGuideImp> mPresenterProvider;

  public GuideFourStepActivity_MembersInjector(Provider<NewUserGuideImp> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise the provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideFourStepActivity> create(
      Provider<NewUserGuideImp> mPresenterProvider) {
    return new GuideFourStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideFourStepActivity instance) {
    // Rejects a null activity with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
