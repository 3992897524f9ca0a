/*
 * Dagger member injector for CouponEnableFragment: it holds a presenter provider and, when asked
 * to inject a fragment, hands that provider to the base-fragment injector, which sets the
 * presenter field. create is the factory the generated component calls.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponEnableImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponEnableFragment_MembersInjector implements MembersInjector<CouponEnableFragment> {
  private final Provider<CouponEnableImp> mPresenterProvider;

  public CouponEnableFragment_MembersInjector(Provider<CouponEnableImp> mPresenterProvider) {
    // Only checked when JVM assertions are enabled; otherwise a null provider is stored and fails
    // later, when it is used.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponEnableFragment> create(
      Provider<CouponEnableImp> mPresenterProvider) {
    return new CouponEnableFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponEnableFragment instance) {
    if (instance == null) {
      // Fails fast with a clear message instead of a later NullPointerException inside the base
      // injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in InsideBaseFragment, so injection is delegated there with this
    // fragment's provider.
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
