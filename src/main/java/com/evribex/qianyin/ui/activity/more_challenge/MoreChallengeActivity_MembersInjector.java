/*
 * Supplies MoreChallengeActivity with its presenter: it holds a Provider of MoreChallengeImp and,
 * on injectMembers, passes it to BaseActivity_MembersInjector.injectMPresenter for that instance.
 */
package com.evribex.qianyin.ui.activity.more_challenge;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_challenge.mvp.MoreChallengeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreChallengeActivity_MembersInjector implements MembersInjector<MoreChallengeActivity> {
  private final Provider<MoreChallengeImp> mPresenterProvider;

  public MoreChallengeActivity_MembersInjector(Provider<MoreChallengeImp> mPresenterProvider) {

    // A null provider trips this check only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreChallengeActivity> create(Provider<MoreChallengeImp> mPresenterProvider) {
    return new MoreChallengeActivity_MembersInjector(mPresenterProvider);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * dagger.MembersInjector#injectMembers(java.lang.Object)
   */
  @Override
  public void injectMembers(MoreChallengeActivity instance) {
    // A null instance fails fast, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
