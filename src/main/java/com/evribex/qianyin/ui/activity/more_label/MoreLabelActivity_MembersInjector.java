/*
 * Fills in the presenter of a MoreLabelActivity from a Provider by delegating to
 * BaseActivity_MembersInjector.injectMPresenter; create builds one injector per provider.
 */
package com.evribex.qianyin.ui.activity.more_label;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_label.mvp.MoreLabelImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreLabelActivity_MembersInjector implements MembersInjector<MoreLabelActivity> {
    private final Provider<MoreLabelImp> mPresenterProvider;

    public MoreLabelActivity_MembersInjector(Provider<MoreLabelImp> mPresenterProvider) {
        // Checked only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MoreLabelActivity instance) {
        // A null activity fails fast with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<MoreLabelActivity> create(Provider<MoreLabelImp> mPresenterProvider) {
        return new MoreLabelActivity_MembersInjector(mPresenterProvider);
    }
}
