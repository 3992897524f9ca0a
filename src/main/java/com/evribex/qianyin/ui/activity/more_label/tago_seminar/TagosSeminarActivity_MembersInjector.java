/*
 * Dagger members injector for TagosSeminarActivity. injectMembers rejects a null activity;
 * otherwise it passes the stored provider to BaseActivity_MembersInjector.injectMPresenter, so
 * only the presenter field declared on the base class is filled. The activity declares no injected
 * fields of its own. create is a static shortcut for the constructor.
 */
package com.evribex.qianyin.ui.activity.more_label.tago_seminar;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_label.mvp.TagosSeminarImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagosSeminarActivity_MembersInjector
    implements MembersInjector<TagosSeminarActivity> {
  private final Provider<TagosSeminarImp> mPresenterProvider;

  public TagosSeminarActivity_MembersInjector(Provider<TagosSeminarImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TagosSeminarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TagosSeminarActivity> create(
      Provider<TagosSeminarImp> mPresenterProvider) {
    return new TagosSeminarActivity_MembersInjector(mPresenterProvider);
  }
}
