/*
 * Dagger module of FragmentComponent: every binding reads the one fragment passed in, and the
 * activity bindings call getActivity(), so the fragment must already be attached when they are
 * first requested, as it is in BaseFragment.onCreate.
 */
package com.evribex.qianyin.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.evribex.qianyin.di.scope.ContextLife;
import com.evribex.qianyin.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the fragment, its host activity and the activity context.
 */
@Module
public class FragmentModule {

    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Scoped per fragment component, so the activity from the first request is reused afterwards.
     */
    @PerFragment
    @Provides
    @ContextLife(value = "Activity")
    public Context providerActivityContext() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Activity providerActivity() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment providerFragment() {
        return mFragment;
    }
}
