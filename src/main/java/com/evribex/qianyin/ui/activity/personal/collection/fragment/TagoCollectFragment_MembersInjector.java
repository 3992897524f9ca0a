/*
 * Dagger members injector for TagoCollectFragment. It keeps a presenter provider, and each
 * injection passes the fragment and provider to the base fragment's injector, which sets the
 * presenter.
 */
package com.evribex.qianyin.ui.activity.personal.collection.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagoCollectFragment_MembersInjector
        implements MembersInjector<TagoCollectFragment> {
    private final Provider<CollectFragmentImp> mPresenterProvider;

    public TagoCollectFragment_MembersInjector(
            Provider<CollectFragmentImp> mPresenterProvider) {
        // The assert is checked only when assertions are enabled, so in a normal run a null
        // provider is simply stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory method that the Dagger component calls to get this injector.
     */
    public static MembersInjector<TagoCollectFragment> create(
            Provider<CollectFragmentImp> mPresenterProvider) {
        return new TagoCollectFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TagoCollectFragment instance) {
        // Rejects a null fragment with a clear message, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The injection is delegated entirely to the base class's injector, since this fragment
        // declares no injected members of its own.
        InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);

    }
}
