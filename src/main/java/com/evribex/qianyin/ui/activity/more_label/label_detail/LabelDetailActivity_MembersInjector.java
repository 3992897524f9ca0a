/*
 * Fills the presenter of a LabelDetailActivity from a Dagger provider of LabelDetailImp. The
 * provider is captured once at construction, and each injectMembers call passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.LabelDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelDetailActivity_MembersInjector implements MembersInjector<LabelDetailActivity> {
  private final Provider<LabelDetailImp> mPresenterProvider;

  public LabelDetailActivity_MembersInjector(Provider<LabelDetailImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelDetailActivity> create(
      Provider<LabelDetailImp> mPresenterProvider) {
    return new LabelDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelDetailActivity instance) {
    // A null activity fails here with a clear message instead of deeper inside the delegated
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
