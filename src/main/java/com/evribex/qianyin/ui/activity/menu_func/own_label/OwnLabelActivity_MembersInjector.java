/*
 * Gives an OwnLabelActivity its presenter during dependency injection. The constructor stores a
 * Provider of OwnLabelImp. Each injectMembers call passes the activity and that provider to
 * BaseActivity_MembersInjector, which sets the presenter field declared on the base class.
 */
package com.evribex.qianyin.ui.activity.menu_func.own_label;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.own_label.mvp.OwnLabelImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnLabelActivity_MembersInjector implements MembersInjector<OwnLabelActivity> {
  private final Provider<OwnLabelImp> mPresenterProvider;

  public OwnLabelActivity_MembersInjector(Provider<OwnLabelImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnLabelActivity> create(Provider<OwnLabelImp> mPresenterProvider) {
      return new OwnLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnLabelActivity instance) {
    // A null activity fails at once with a NullPointerException, before the base-class injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
