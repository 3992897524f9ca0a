/*
 * Gives an AllCommentActivity its presenter: the Dagger MembersInjector keeps a Provider of
 * AllCommentImp, and injectMembers rejects a null activity before passing the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.moments.comment;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.comment.mvp.AllCommentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCommentActivity_MembersInjector implements MembersInjector<AllCommentActivity> {
  private final Provider<AllCommentImp> presenterProvider;

  public AllCommentActivity_MembersInjector(Provider<AllCommentImp> presenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllCommentActivity> create(Provider<AllCommentImp> presenterProvider) {
      return new AllCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity_MembersInjector decides which field gets the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
