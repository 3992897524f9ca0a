/*
 * Wraps a FragmentModule as a Dagger Factory for an Activity. Each get() calls providerActivity()
 * again and refuses null.
 */
package com.evribex.qianyin.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProviderActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProviderActivityFactory(FragmentModule module) {
    // Active only when assertions are on; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    // checkNotNull throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.providerActivity(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<Activity> create(FragmentModule module) {  
    return new FragmentModule_ProviderActivityFactory(module);
  }
}
