/*
 * Dagger members injector for ChallengeTaskFragment. injectMembers rejects a null fragment, then
 * hands the fragment and the presenter provider to
 * InsideBaseFragment_MembersInjector.injectMPresenter to set the presenter field.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ChallengeTaskImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeTaskFragment_MembersInjector
    implements MembersInjector<ChallengeTaskFragment> {
  private final Provider<ChallengeTaskImp> mPresenterProvider;

  public ChallengeTaskFragment_MembersInjector(Provider<ChallengeTaskImp> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChallengeTaskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in InsideBaseFragment, so the base class's injector sets it.
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ChallengeTaskFragment> create(
      Provider<ChallengeTaskImp> mPresenterProvider) {
    return new ChallengeTaskFragment_MembersInjector(mPresenterProvider);
  }
}
