/*
 * Dagger MembersInjector for FeedbackActivity. create wraps a provider of FeedbackImp, and
 * injectMembers rejects a null activity before passing that provider to
 * BaseActivity_MembersInjector.injectMPresenter to set the presenter.
 */
package com.evribex.qianyin.ui.activity.personal.setting.feedback;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FeedbackImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
    private final Provider<FeedbackImp> mPresenterProvider;

    public FeedbackActivity_MembersInjector(Provider<FeedbackImp> mPresenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeedbackActivity> create(Provider<FeedbackImp> mPresenterProvider) {
        return new FeedbackActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedbackActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
