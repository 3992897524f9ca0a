/*
 * Fills a TagoLossFragment's presenter from a Dagger provider of TagoLossImp. The assignment
 * itself is delegated to the base fragment's injector.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoLossImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagoLossFragment_MembersInjector implements MembersInjector<TagoLossFragment> {
    private final Provider<TagoLossImp> mPresenterProvider;

    public TagoLossFragment_MembersInjector(Provider<TagoLossImp> mPresenterProvider) {
        // This check runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TagoLossFragment> create(Provider<TagoLossImp> mPresenterProvider) {
        return new TagoLossFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TagoLossFragment instance) {
        if (instance == null) {
            // A null fragment is rejected with an explicit message before anything is passed to
            // the base injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InsideBaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
