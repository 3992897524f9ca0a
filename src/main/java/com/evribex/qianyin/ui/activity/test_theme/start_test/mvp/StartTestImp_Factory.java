/*
 * Dagger factory for StartTestImp. Each get() builds a new presenter with the no-arg @Inject
 * constructor and runs it through the members injector before returning it. Every call gives a
 * separate instance unless a scoped component caches it.
 */
package com.evribex.qianyin.ui.activity.test_theme.start_test.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StartTestImp_Factory implements Factory<StartTestImp> {
  private final MembersInjector<StartTestImp> startTestImpMembersInjector;

  public StartTestImp_Factory(MembersInjector<StartTestImp> startTestImpMembersInjector) {
    // Asserted only with Java assertions enabled.
    assert startTestImpMembersInjector != null;
    this.startTestImpMembersInjector = startTestImpMembersInjector;
  }

  @Override
  public StartTestImp get() {
    // The instance is created first, then members-injected, and only then handed out.
    return MembersInjectors.injectMembers(startTestImpMembersInjector, new StartTestImp());
  }

  public static Factory<StartTestImp> create(
      MembersInjector<StartTestImp> startTestImpMembersInjector) {
    return new StartTestImp_Factory(startTestImpMembersInjector);
  }
}
