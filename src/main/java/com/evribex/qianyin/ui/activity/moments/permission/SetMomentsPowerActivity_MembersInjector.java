/*
 * Injects SetMomentsPowerActivity by setting its presenter from the provider. It does this through
 * BaseActivity_MembersInjector, so the field is handled in one place for every activity built on
 * BaseActivity.
 */
package com.evribex.qianyin.ui.activity.moments.permission;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.permission.mvp.MomentsPowerImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMomentsPowerActivity_MembersInjector implements MembersInjector<SetMomentsPowerActivity> {
  private final Provider<MomentsPowerImp> mPresenterProvider;

  public SetMomentsPowerActivity_MembersInjector(Provider<MomentsPowerImp> mPresenterProvider) {
    // The provider is required; a null one trips this assert when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SetMomentsPowerActivity instance) {
    // Injection into null is refused at once rather than failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed along, not a presenter, so the base injector decides when to call
    // get.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SetMomentsPowerActivity> create(
      Provider<MomentsPowerImp> mPresenterProvider) {
    return new SetMomentsPowerActivity_MembersInjector(mPresenterProvider);
  }
}
