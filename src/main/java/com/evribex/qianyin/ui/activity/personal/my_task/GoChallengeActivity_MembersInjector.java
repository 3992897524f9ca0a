/*
 * Supplies a GoChallengeActivity with its presenter. After a null check on the activity, the
 * stored GoChallengeImp provider is passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.GoChallengeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoChallengeActivity_MembersInjector implements MembersInjector<GoChallengeActivity> {
  private final Provider<GoChallengeImp> mPresenterProvider;

  public GoChallengeActivity_MembersInjector(Provider<GoChallengeImp> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoChallengeActivity> create(
      Provider<GoChallengeImp> mPresenterProvider) {
    return new GoChallengeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoChallengeActivity instance) {
    // A null activity fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
