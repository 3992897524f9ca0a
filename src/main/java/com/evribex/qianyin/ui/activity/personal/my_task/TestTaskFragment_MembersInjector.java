/*
 * Injects the fragment's presenter by passing this provider to the base fragment's injector, which
 * fills in the presenter used by the list requests.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.TestTaskImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTaskFragment_MembersInjector implements MembersInjector<TestTaskFragment> {
  private final Provider<TestTaskImp> mPresenterProvider;

  public TestTaskFragment_MembersInjector(Provider<TestTaskImp> mPresenterProvider) {
    // A null provider fails this assert only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestTaskFragment> create(Provider<TestTaskImp> mPresenterProvider) {
    return new TestTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestTaskFragment instance) {
    // A null fragment is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
