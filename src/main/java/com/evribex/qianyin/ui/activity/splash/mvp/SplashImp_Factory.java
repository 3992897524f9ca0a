/*
 * Builds SplashImp for injection: every get() creates a fresh instance, applies the members
 * injector to it and returns it; the constructor's null assert runs only with assertions enabled.
 */
package com.evribex.qianyin.ui.activity.splash.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashImp_Factory implements Factory<SplashImp> {
  private final MembersInjector<SplashImp> splashImpMembersInjector;

  public SplashImp_Factory(MembersInjector<SplashImp> splashImpMembersInjector) {
    assert splashImpMembersInjector != null;
    this.splashImpMembersInjector = splashImpMembersInjector;
  }

  @Override
  public SplashImp get() {
    return MembersInjectors.injectMembers(splashImpMembersInjector, new SplashImp());
  }

  public static Factory<SplashImp> create(MembersInjector<SplashImp> splashImpMembersInjector) {
    return new SplashImp_Factory(splashImpMembersInjector);
  }
}
