/*
 * Wraps a FragmentModule as a Dagger Factory for a support Fragment. Every get() calls
 * providerFragment() again and rejects a null result.
 */
package com.evribex.qianyin.di.module;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProviderFragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProviderFragmentFactory(FragmentModule module) {
    // Enforced only with assertions enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Fragment get() {  
    // A null Fragment from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerFragment(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<Fragment> create(FragmentModule module) {  
    return new FragmentModule_ProviderFragmentFactory(module);
  }
}
