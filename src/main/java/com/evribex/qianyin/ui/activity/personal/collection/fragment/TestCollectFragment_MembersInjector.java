/*
 * Dagger members injector for TestCollectFragment. It holds a presenter provider, and each
 * injection passes the fragment and provider to the base fragment's injector, which sets the
 * presenter.
 */
package com.evribex.qianyin.ui.activity.personal.collection.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestCollectFragment_MembersInjector
        implements MembersInjector<TestCollectFragment> {
    private final Provider<CollectFragmentImp> mPresenterProvider;

    public TestCollectFragment_MembersInjector(
            Provider<CollectFragmentImp> mPresenterProvider) {
        // This assert is checked only with assertions enabled, so in a normal run a null provider
        // is stored as is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory that the Dagger component calls instead of the constructor.
     */
    public static MembersInjector<TestCollectFragment> create(
            Provider<CollectFragmentImp> mPresenterProvider) {
        return new TestCollectFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TestCollectFragment instance) {
        // A null fragment fails fast with a clear message, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The work is delegated to the base class's injector, because the fragment declares no
        // injected members of its own.
        InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);

    }
}
