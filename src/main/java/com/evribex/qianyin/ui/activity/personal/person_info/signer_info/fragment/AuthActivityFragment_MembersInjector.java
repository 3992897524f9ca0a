/*
 * Dagger members injector for AuthActivityFragment. It keeps a SignerActivityImp provider and, on
 * injectMembers, hands it to InsideBaseFragment_MembersInjector.injectMPresenter to fill the base
 * fragment's presenter.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerActivityImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivityFragment_MembersInjector implements MembersInjector<AuthActivityFragment> {
    private final Provider<SignerActivityImp> mPresenterProvider;
    public AuthActivityFragment_MembersInjector(Provider<SignerActivityImp> mPresenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(AuthActivityFragment instance) {
        // A null fragment fails here with a clear message instead of inside the delegate.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<AuthActivityFragment> create(Provider<SignerActivityImp> mPresenterProvider) {
        return new AuthActivityFragment_MembersInjector(mPresenterProvider);
    }
}
