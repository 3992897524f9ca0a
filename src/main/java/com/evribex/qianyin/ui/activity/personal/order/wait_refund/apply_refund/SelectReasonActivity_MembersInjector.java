/*
 * Dagger members injector for SelectReasonActivity. It keeps a ReasonImp provider, and
 * injectMembers hands that provider to BaseActivity_MembersInjector, which sets the activity's
 * presenter.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ReasonImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectReasonActivity_MembersInjector
    implements MembersInjector<SelectReasonActivity> {
  private final Provider<ReasonImp> mPresenterProvider;

  public SelectReasonActivity_MembersInjector(Provider<ReasonImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectReasonActivity> create(Provider<ReasonImp> mPresenterProvider) {
    return new SelectReasonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectReasonActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether each injection gets a new ReasonImp.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
