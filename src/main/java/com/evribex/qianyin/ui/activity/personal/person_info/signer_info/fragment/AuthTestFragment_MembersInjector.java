/*
 * Supplies an AuthTestFragment with its presenter for dependency injection. create() wraps a
 * Provider of SignerTestImp, and injectMembers passes the fragment together with that provider to
 * the base fragment's injector method.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTestImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthTestFragment_MembersInjector
    implements MembersInjector<AuthTestFragment> {
  private final Provider<SignerTestImp> mPresenterProvider;

  public AuthTestFragment_MembersInjector(
      Provider<SignerTestImp> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthTestFragment> create(
      Provider<SignerTestImp> mPresenterProvider) {
    return new AuthTestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthTestFragment instance) {
    // A null fragment is rejected with an explicit message rather than passed on to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
