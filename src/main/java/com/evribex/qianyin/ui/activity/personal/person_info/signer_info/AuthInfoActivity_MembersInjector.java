/*
 * Dagger injector for AuthInfoActivity: it holds a provider of SignerDetailImp, and injectMembers
 * hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field
 * inherited from BaseActivity.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthInfoActivity_MembersInjector implements MembersInjector<AuthInfoActivity> {
    private final Provider<SignerDetailImp> mPresenterProvider;

    public AuthInfoActivity_MembersInjector(Provider<SignerDetailImp> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AuthInfoActivity> create(Provider<SignerDetailImp> mPresenterProvider) {
        return new AuthInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AuthInfoActivity instance) {
        // A null target is rejected with a NullPointerException rather than skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
