/*
 * Supplies a TagosListFragment with its SignerTagosImp presenter. The provider is kept from
 * construction, and each injectMembers call rejects a null fragment before passing the fragment
 * and the provider to InsideBaseFragment_MembersInjector.injectMPresenter.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTagosImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagosListFragment_MembersInjector implements MembersInjector<TagosListFragment> {
  private final Provider<SignerTagosImp> mPresenterProvider;

  public TagosListFragment_MembersInjector(Provider<SignerTagosImp> mPresenterProvider) {
    // This check runs only with Java assertions enabled; otherwise a null provider is accepted
    // here and fails at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagosListFragment> create(
      Provider<SignerTagosImp> mPresenterProvider) {
    return new TagosListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagosListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
