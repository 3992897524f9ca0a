/*
 * Puts a presenter into a BestOverallActivity by passing the instance and its provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory for the same object.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.BestOverallImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestOverallActivity_MembersInjector implements MembersInjector<BestOverallActivity> {
  private final Provider<BestOverallImp> mPresenterProvider;

  public BestOverallActivity_MembersInjector(Provider<BestOverallImp> mPresenterProvider) {  
    // The null check happens only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BestOverallActivity> create(Provider<BestOverallImp> mPresenterProvider) {
    return new BestOverallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BestOverallActivity instance) {
    // Injecting into null fails fast with an explicit message, before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
