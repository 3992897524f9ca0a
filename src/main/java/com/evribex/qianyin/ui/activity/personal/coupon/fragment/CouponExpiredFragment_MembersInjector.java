/*
 * Dagger member injector for CouponExpiredFragment: it keeps a presenter provider and, on
 * injectMembers, passes it to the base-fragment injector, which sets the presenter field. The
 * static create method is the factory the generated component uses to obtain it.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponExpiredImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponExpiredFragment_MembersInjector implements MembersInjector<CouponExpiredFragment> {
  private final Provider<CouponExpiredImp> mPresenterProvider;

  public CouponExpiredFragment_MembersInjector(Provider<CouponExpiredImp> mPresenterProvider) {
    // Enforced only when assertions are enabled at runtime; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponExpiredFragment> create(
      Provider<CouponExpiredImp> mPresenterProvider) {
    return new CouponExpiredFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponExpiredFragment instance) {
    if (instance == null) {
      // Rejects a null fragment up front with a descriptive message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the InsideBaseFragment injector, because the presenter field is declared there
    // rather than in this fragment.
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
