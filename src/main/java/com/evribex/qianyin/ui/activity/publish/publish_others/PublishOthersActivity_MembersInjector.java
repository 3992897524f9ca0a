/*
 * Puts the activity's presenter in place during dependency injection. create is a factory for this
 * injector, and injectMembers rejects a null activity, then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field held in the base
 * class.
 */
package com.evribex.qianyin.ui.activity.publish.publish_others;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.publish.publish_others.mvp.PublishOthersImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishOthersActivity_MembersInjector implements MembersInjector<PublishOthersActivity> {
  private final Provider<PublishOthersImp> mPresenterProvider;

  public PublishOthersActivity_MembersInjector(Provider<PublishOthersImp> mPresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishOthersActivity> create(
      Provider<PublishOthersImp> mPresenterProvider) {
    return new PublishOthersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishOthersActivity instance) {
    // A null activity fails right away, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
