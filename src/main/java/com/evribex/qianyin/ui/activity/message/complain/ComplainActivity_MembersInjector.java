/*
 * Fills the presenter field of a ComplainActivity from a provider by passing both to the shared
 * BaseActivity helper. create is a static shortcut for the constructor.
 */
package com.evribex.qianyin.ui.activity.message.complain;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.complain.mvp.ComplainImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainActivity_MembersInjector implements MembersInjector<ComplainActivity> {
  private final Provider<ComplainImp> mPresenterProvider;

  public ComplainActivity_MembersInjector(Provider<ComplainImp> mPresenterProvider) {
    // This check only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ComplainActivity instance) {
    // Rejects a null activity with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ComplainActivity> create(
      Provider<ComplainImp> mPresenterProvider) {
    return new ComplainActivity_MembersInjector(mPresenterProvider);
  }
}
