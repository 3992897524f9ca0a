/*
 * Injects a SignerPluginImp presenter into an AuthPluginFragment. The create factory builds an
 * injector holding the provider, and injectMembers hands the fragment and the provider to
 * InsideBaseFragment_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerPluginImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPluginFragment_MembersInjector implements MembersInjector<AuthPluginFragment> {
  private final Provider<SignerPluginImp> mPresenterProvider;

  public AuthPluginFragment_MembersInjector(Provider<SignerPluginImp> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthPluginFragment> create(Provider<SignerPluginImp> mPresenterProvider) {
    return new AuthPluginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthPluginFragment instance) {
    // Injecting into null throws NullPointerException, and the base injector is never reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
