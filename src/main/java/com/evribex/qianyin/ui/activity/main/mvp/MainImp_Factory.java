/*
 * Dagger factory for MainImp. Each get() call builds a new instance and runs it through the
 * supplied members injector before returning it, so every caller receives a fresh presenter.
 */
package com.evribex.qianyin.ui.activity.main.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainImp_Factory implements Factory<MainImp> {
  private final MembersInjector<MainImp> mainImpMembersInjector;

  public MainImp_Factory(MembersInjector<MainImp> mainImpMembersInjector) {
    // This null check only runs when JVM assertions are enabled.
    assert mainImpMembersInjector != null;
    this.mainImpMembersInjector = mainImpMembersInjector;
  }

  @Override
  public MainImp get() {
    return MembersInjectors.injectMembers(
        mainImpMembersInjector, new MainImp());
  }

  public static Factory<MainImp> create(MembersInjector<MainImp> mainImpMembersInjector) {
    return new MainImp_Factory(mainImpMembersInjector);
  }
}
