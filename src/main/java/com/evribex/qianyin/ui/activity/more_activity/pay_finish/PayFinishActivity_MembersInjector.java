/*
 * Injects a PayFinishActivity by handing its presenter provider to BaseActivity_MembersInjector,
 * which sets the presenter that the base activity holds.
 */
package com.evribex.qianyin.ui.activity.more_activity.pay_finish;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp.PayFinishImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFinishActivity_MembersInjector implements MembersInjector<PayFinishActivity> {
  private final Provider<PayFinishImp> mPresenterProvider;

  public PayFinishActivity_MembersInjector(Provider<PayFinishImp> mPresenterProvider) {
    // The assert only applies when assertions are enabled; otherwise a null provider is stored as
    // it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayFinishActivity> create(Provider<PayFinishImp> mPresenterProvider) {
    return new PayFinishActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(PayFinishActivity instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
