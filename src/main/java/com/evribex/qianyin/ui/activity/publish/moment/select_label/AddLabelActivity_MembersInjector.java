/*
 * Supplies AddLabelActivity's presenter: injectMembers takes an AddLabelImp from the held Provider
 * and hands it to BaseActivity_MembersInjector.injectMPresenter, so the presenter is set once the
 * activity's inject call runs.
 */
package com.evribex.qianyin.ui.activity.publish.moment.select_label;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.AddLabelImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLabelActivity_MembersInjector implements MembersInjector<AddLabelActivity> {
  private final Provider<AddLabelImp> mPresenterProvider;

  public AddLabelActivity_MembersInjector(Provider<AddLabelImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddLabelActivity> create(Provider<AddLabelImp> mPresenterProvider) {
    return new AddLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddLabelActivity instance) {
    // A null activity is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
