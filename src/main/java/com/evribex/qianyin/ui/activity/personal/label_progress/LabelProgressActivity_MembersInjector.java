/*
 * Injects the presenter into LabelProgressActivity. injectMembers rejects a null activity with a
 * NullPointerException, then passes the presenter provider to the base-activity injector, which
 * sets the presenter on that instance.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.LabelProgressImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelProgressActivity_MembersInjector
    implements MembersInjector<LabelProgressActivity> {
  private final Provider<LabelProgressImp> mPresenterProvider;

  public LabelProgressActivity_MembersInjector(Provider<LabelProgressImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabelProgressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base-class member is injected; the activity shown declares no injectable fields of
    // its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<LabelProgressActivity> create(
      Provider<LabelProgressImp> mPresenterProvider) {
    return new LabelProgressActivity_MembersInjector(mPresenterProvider);
  }
}
