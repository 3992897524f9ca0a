/*
 * Injects RefundDetailActivity's members. It holds a Provider of RefundDetailImp, and on
 * injectMembers it rejects a null activity, then passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that returns the same
 * thing as the constructor.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.RefundDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailActivity_MembersInjector implements MembersInjector<RefundDetailActivity> {
  private final Provider<RefundDetailImp> mPresenterProvider;

  public RefundDetailActivity_MembersInjector(Provider<RefundDetailImp> mPresenterProvider) {
    // The assert is checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundDetailActivity> create(Provider<RefundDetailImp> mPresenterProvider) {
    return new RefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
