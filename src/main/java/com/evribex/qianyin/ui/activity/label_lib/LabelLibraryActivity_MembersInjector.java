/*
 * Sets the presenter on a LabelLibraryActivity: the injector keeps a Provider of LabelLibraryImp
 * and, when injectMembers runs, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field declared in the
 * base class.
 */
package com.evribex.qianyin.ui.activity.label_lib;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.label_lib.mvp.LabelLibraryImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelLibraryActivity_MembersInjector implements MembersInjector<LabelLibraryActivity> {
  private final Provider<LabelLibraryImp> mPresenterProvider;

  public LabelLibraryActivity_MembersInjector(Provider<LabelLibraryImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LabelLibraryActivity> create(Provider<LabelLibraryImp> mPresenterProvider) {
    return new LabelLibraryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LabelLibraryActivity instance) {
    // A null activity is refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
