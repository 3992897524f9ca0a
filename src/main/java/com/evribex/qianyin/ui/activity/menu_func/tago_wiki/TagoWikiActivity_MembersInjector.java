/*
 * Puts the presenter into a TagoWikiActivity. It stores a Provider for TagoWikiImp, and
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_wiki;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.mvp.TagoWikiImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagoWikiActivity_MembersInjector implements MembersInjector<TagoWikiActivity> {
  private final Provider<TagoWikiImp> mPresenterProvider;

  public TagoWikiActivity_MembersInjector(Provider<TagoWikiImp> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagoWikiActivity> create(Provider<TagoWikiImp> mPresenterProvider) {
    return new TagoWikiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagoWikiActivity instance) {
    // A null activity is rejected before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
