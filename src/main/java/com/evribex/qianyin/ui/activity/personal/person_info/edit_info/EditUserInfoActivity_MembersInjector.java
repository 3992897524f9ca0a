/*
 * Supplies the presenter to EditUserInfoActivity from a Provider: create wraps the provider in a
 * new injector, and injectMembers passes it on to BaseActivity_MembersInjector.injectMPresenter
 * together with the activity.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.EditUserInfoImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  private final Provider<EditUserInfoImp> mPresenterProvider;

  public EditUserInfoActivity_MembersInjector(Provider<EditUserInfoImp> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(
      Provider<EditUserInfoImp> mPresenterProvider) {
    return new EditUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    // A null activity fails at once with a NullPointerException instead of reaching the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
