/*
 * Injects the presenter into a TagoAwardedFragment for Dagger. injectMembers passes the fragment
 * and the stored provider to InsideBaseFragment_MembersInjector.injectMPresenter, which sets the
 * inherited presenter field. Both the constructor and create only store the provider for later
 * calls.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoAwardedImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagoAwardedFragment_MembersInjector implements MembersInjector<TagoAwardedFragment> {
  private final Provider<TagoAwardedImp> mPresenterProvider;

  public TagoAwardedFragment_MembersInjector(Provider<TagoAwardedImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagoAwardedFragment> create(
      Provider<TagoAwardedImp> mPresenterProvider) {
    return new TagoAwardedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagoAwardedFragment instance) {
    if (instance == null) {
      // Injecting into a null fragment fails fast with NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
