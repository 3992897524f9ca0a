/*
 * Gives Dagger the application Context under the "Application" qualifier. The binding is @PerApp,
 * so a component of that scope reuses one Context.
 */
package com.evribex.qianyin.di.module;

import android.content.Context;

import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.di.scope.ContextLife;
import com.evribex.qianyin.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private APP mApplication;

    public ApplicationModule(APP mApplication) {
        this.mApplication = mApplication;
    }

    @PerApp
    @Provides
    @ContextLife(value = "Application")
    public Context providerApplicationContext() {
        // Returns the APP's getApplicationContext() result rather than the APP object itself.
        return mApplication.getApplicationContext();
    }
}
