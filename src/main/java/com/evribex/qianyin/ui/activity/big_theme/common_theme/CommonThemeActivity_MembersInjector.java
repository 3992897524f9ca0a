/*
 * Injects CommonThemeActivity's presenter for Dagger. It holds a Provider of CommonThemeImp and,
 * in injectMembers, passes it to BaseActivity_MembersInjector, which sets the presenter field. A
 * null instance throws NullPointerException; the constructor's assert checks the provider only
 * when assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp.CommonThemeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonThemeActivity_MembersInjector implements MembersInjector<CommonThemeActivity> {
    private final Provider<CommonThemeImp> mPresenterProvider;

    public CommonThemeActivity_MembersInjector(Provider<CommonThemeImp> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommonThemeActivity> create(Provider<CommonThemeImp> mPresenterProvider) {
        return new CommonThemeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommonThemeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
