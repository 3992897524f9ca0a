/*
 * Gives a ShowPictureActivity its presenter by passing the Provider to
 * BaseActivity_MembersInjector.injectMPresenter, so the presenter field is filled when
 * activityComponent.inject runs.
 */
package com.evribex.qianyin.browse_pic;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.browse_pic.mvp.ShowPictureImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowPictureActivity_MembersInjector implements MembersInjector<ShowPictureActivity> {
  private final Provider<ShowPictureImp> mPresenterProvider;

  public ShowPictureActivity_MembersInjector(Provider<ShowPictureImp> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowPictureActivity> create(
      Provider<ShowPictureImp> mPresenterProvider) {
    return new ShowPictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowPictureActivity instance) {
    // A null activity is refused with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
