/*
 * Supplies the activity's presenter: injectMembers rejects a null activity and then hands the
 * stored provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.TagoPeriodImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTagoPeroidActivity_MembersInjector implements MembersInjector<ApplyTagoPeroidActivity> {
  private final Provider<TagoPeriodImp> mPresenterProvider;

  public ApplyTagoPeroidActivity_MembersInjector(Provider<TagoPeriodImp> mPresenterProvider) {
    // The assert rejects a null provider only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that builds an injector around the given presenter provider.
   */
  public static MembersInjector<ApplyTagoPeroidActivity> create(
      Provider<TagoPeriodImp> mPresenterProvider) {
    return new ApplyTagoPeroidActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyTagoPeroidActivity instance) {
    // A null activity throws at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
