/*
 * Dagger members injector for PublishMomentsActivity: it keeps a presenter provider and, in
 * injectMembers, hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.publish.moment;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.PublishMomentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishMomentsActivity_MembersInjector
    implements MembersInjector<PublishMomentsActivity> {
  private final Provider<PublishMomentImp> mPresenterProvider;

  public PublishMomentsActivity_MembersInjector(Provider<PublishMomentImp> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishMomentsActivity> create(Provider<PublishMomentImp> mPresenterProvider) {
    return new PublishMomentsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishMomentsActivity instance) {
    // A null activity fails fast with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
