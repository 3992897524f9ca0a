/*
 * Fills the presenter of a MyTaskActivity from a MyTaskImp provider. create builds the injector,
 * and injectMembers does the work by handing the activity and provider to the BaseActivity
 * injector.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.MyTaskImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTaskActivity_MembersInjector implements MembersInjector<MyTaskActivity> {
  private final Provider<MyTaskImp> mPresenterProvider;

  public MyTaskActivity_MembersInjector(Provider<MyTaskImp> mPresenterProvider) {
    // The assert is checked only when JVM assertions are enabled. Otherwise a null provider is
    // stored without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTaskActivity> create(Provider<MyTaskImp> mPresenterProvider) {
    return new MyTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTaskActivity instance) {
    // A null activity fails with an explicit NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
