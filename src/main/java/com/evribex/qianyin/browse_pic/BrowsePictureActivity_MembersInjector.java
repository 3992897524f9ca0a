/*
 * Gives a BrowsePictureActivity its presenter by passing the Provider to
 * BaseActivity_MembersInjector.injectMPresenter; a null instance throws a NullPointerException.
 */
package com.evribex.qianyin.browse_pic;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.browse_pic.mvp.BrowsePictureImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowsePictureActivity_MembersInjector implements MembersInjector<BrowsePictureActivity> {
  private final Provider<BrowsePictureImp> mPresenterProvider;

  public BrowsePictureActivity_MembersInjector(Provider<BrowsePictureImp> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so a null provider can otherwise get
    // through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowsePictureActivity> create(
      Provider<BrowsePictureImp> mPresenterProvider) {
    return new BrowsePictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowsePictureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
