/*
 * Puts a presenter into a ChallengeDetailActivity by passing the instance and its presenter
 * provider to the shared BaseActivity_MembersInjector.injectMPresenter. create is a static factory
 * for the same object.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.ChallengeDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeDetailActivity_MembersInjector implements MembersInjector<ChallengeDetailActivity> {
  private final Provider<ChallengeDetailImp> mPresenterProvider;

  public ChallengeDetailActivity_MembersInjector(Provider<ChallengeDetailImp> mPresenterProvider) {  
    // The null check happens only when Java assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChallengeDetailActivity> create(Provider<ChallengeDetailImp> mPresenterProvider) {
    return new ChallengeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChallengeDetailActivity instance) {
    // A null instance is rejected with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter from mPresenterProvider is set on the activity through the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
