/*
 * Supplies a HomeFragment with its presenter through Dagger's MembersInjector contract: create
 * wraps a HomeImp provider, and injectMembers rejects a null fragment before handing that provider
 * to the base fragment's injector.
 */
package com.evribex.qianyin.ui.fragment.home;

import com.evribex.qianyin.base.BaseFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.home.mvp.HomeImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector
        implements MembersInjector<HomeFragment> {
    private final Provider<HomeImp> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomeImp> mPresenterProvider) {
        // The assert only runs when the JVM has assertions enabled; without them a null provider
        // is stored as is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<HomeImp> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
