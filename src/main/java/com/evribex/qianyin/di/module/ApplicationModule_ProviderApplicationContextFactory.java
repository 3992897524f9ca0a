/*
 * Wraps an ApplicationModule as a Dagger Factory for the Application-qualified Context. Every
 * get() asks the module again and rejects null.
 */
package com.evribex.qianyin.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderApplicationContextFactory(ApplicationModule module) {
    // Enforced only when assertions are on; otherwise a null module throws a NullPointerException
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    // If providerApplicationContext() returns null, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(
        module.providerApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<Context> create(ApplicationModule module) {  
    return new ApplicationModule_ProviderApplicationContextFactory(module);
  }
}
