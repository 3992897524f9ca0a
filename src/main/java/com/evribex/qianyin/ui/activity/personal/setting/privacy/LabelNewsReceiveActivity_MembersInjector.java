/*
 * Supplies a LabelNewsReceiveActivity with its presenter. It holds a provider of
 * LabelNewsReceiveImp, and injectMembers hands the instance and the provider to
 * BaseActivity_MembersInjector, which sets the presenter field; create is a static factory for the
 * same constructor.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.LabelNewsReceiveImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelNewsReceiveActivity_MembersInjector
    implements MembersInjector<LabelNewsReceiveActivity> {
  private final Provider<LabelNewsReceiveImp> mPresenterProvider;

  public LabelNewsReceiveActivity_MembersInjector(
      Provider<LabelNewsReceiveImp> mPresenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelNewsReceiveActivity> create(
      Provider<LabelNewsReceiveImp> mPresenterProvider) {
    return new LabelNewsReceiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelNewsReceiveActivity instance) {
    // A null instance fails at once with NullPointerException instead of deeper in injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
