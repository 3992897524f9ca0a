/*
 * Injects the presenter into an AuthChallengeFragment. The static create method wraps a Provider
 * of SignerChallengeImp in an injector. Each injectMembers call then passes the fragment and that
 * provider to InsideBaseFragment_MembersInjector.injectMPresenter, which receives the provider
 * itself rather than a presenter instance.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerChallengeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthChallengeFragment_MembersInjector implements MembersInjector<AuthChallengeFragment> {
  private final Provider<SignerChallengeImp> mPresenterProvider;

  public AuthChallengeFragment_MembersInjector(Provider<SignerChallengeImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthChallengeFragment> create(Provider<SignerChallengeImp> mPresenterProvider) {
    return new AuthChallengeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthChallengeFragment instance) {
    // A null fragment fails at once with NullPointerException, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
