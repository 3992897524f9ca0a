/*
 * Sets the presenter on a MineOrderActivity for Dagger. It holds a MineOrderImp provider and
 * passes it, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.order;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.MineOrderImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOrderActivity_MembersInjector implements MembersInjector<MineOrderActivity> {
  private final Provider<MineOrderImp> mPresenterProvider;

  public MineOrderActivity_MembersInjector(Provider<MineOrderImp> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineOrderActivity> create(Provider<MineOrderImp> mPresenterProvider) {
      return new MineOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
