/*
 * Builds AppGuideImp for injection: each get() call creates a new instance, runs the supplied
 * members injector over it and returns it. The constructor's null check is an assert, so it only
 * runs when Java assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.splash.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppGuideImp_Factory implements Factory<AppGuideImp> {
  private final MembersInjector<AppGuideImp> appGuideImpMembersInjector;

  public AppGuideImp_Factory(MembersInjector<AppGuideImp> appGuideImpMembersInjector) {
    assert appGuideImpMembersInjector != null;
    this.appGuideImpMembersInjector = appGuideImpMembersInjector;
  }

  @Override
  public AppGuideImp get() {
    return MembersInjectors.injectMembers(appGuideImpMembersInjector, new AppGuideImp());
  }

  public static Factory<AppGuideImp> create(MembersInjector<AppGuideImp> appGuideImpMembersInjector) {
    return new AppGuideImp_Factory(appGuideImpMembersInjector);
  }
}
