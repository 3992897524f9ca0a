/*
 * Injects a SignerClockImp presenter into an AuthClockFragment. create builds an injector around
 * the given provider, and injectMembers forwards the fragment and that provider to
 * InsideBaseFragment_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerClockImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthClockFragment_MembersInjector implements MembersInjector<AuthClockFragment> {
  private final Provider<SignerClockImp> mPresenterProvider;

  public AuthClockFragment_MembersInjector(Provider<SignerClockImp> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthClockFragment> create(Provider<SignerClockImp> mPresenterProvider) {
    return new AuthClockFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthClockFragment instance) {
    // Null fragments are refused with NullPointerException before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
