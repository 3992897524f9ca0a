package com.evribex.qianyin.di.component;

import android.content.Context;

import com.evribex.qianyin.di.module.ApplicationModule;
import com.evribex.qianyin.di.module.ApplicationModule_ProviderApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application. It holds one PerApp-cached application context, which
 * the activity and fragment components reach through getApplication(). Create it only through
 * builder(), with an ApplicationModule set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providerApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providerApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProviderApplicationContextFactory.create(builder.applicationModule));
  }

  @Override
  public Context getApplication() {
    return providerApplicationContextProvider.get();
  }

  /**
   * Collects the one required module; build() throws IllegalStateException when it is missing.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
