/*
 * Hands one Activity, given at construction, to Dagger both as an Activity and as a Context
 * qualified "Activity". Both bindings are @PerActivity, so a component of that scope keeps one
 * instance of each.
 */
package com.evribex.qianyin.di.module;

import android.app.Activity;
import android.content.Context;

import com.evribex.qianyin.di.scope.ContextLife;
import com.evribex.qianyin.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity mActivity) {
        this.mActivity = mActivity;
    }


    @PerActivity
    @Provides
    @ContextLife(value = "Activity")
    public Context providerActivityContext() {
        return mActivity;
    }


    @PerActivity
    @Provides
    public Activity providerActivity(){
        return mActivity;
    }
}
