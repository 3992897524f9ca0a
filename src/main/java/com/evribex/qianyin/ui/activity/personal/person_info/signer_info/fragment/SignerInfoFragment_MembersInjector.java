/*
 * Supplies a SignerInfoFragment with its presenter. A Provider of SignerInfoFragmentImp is held
 * from construction, and each injectMembers call first rejects a null fragment, then hands the
 * fragment and the provider to InsideBaseFragment_MembersInjector.injectMPresenter, the base
 * fragment's injection step.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerInfoFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignerInfoFragment_MembersInjector implements MembersInjector<SignerInfoFragment> {
  private final Provider<SignerInfoFragmentImp> mPresenterProvider;

  public SignerInfoFragment_MembersInjector(Provider<SignerInfoFragmentImp> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; with them off, a null provider is
    // stored here and fails later, at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignerInfoFragment> create(
      Provider<SignerInfoFragmentImp> mPresenterProvider) {
    return new SignerInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignerInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
