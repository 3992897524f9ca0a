/*
 * Injects the ApplyRefundImp presenter into an ApplyRefundActivity by handing the provider to the
 * base activity's injector.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ApplyRefundImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  private final Provider<ApplyRefundImp> mPresenterProvider;

  public ApplyRefundActivity_MembersInjector(Provider<ApplyRefundImp> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(Provider<ApplyRefundImp> mPresenterProvider) {  
      return new ApplyRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    // Rejects a null target before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
