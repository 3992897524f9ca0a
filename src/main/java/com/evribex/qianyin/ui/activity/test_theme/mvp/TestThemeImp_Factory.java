/*
 * Dagger factory that creates a TestThemeImp with its no-argument constructor and runs the
 * supplied members injector on it before returning it, so each get call yields a new, injected
 * instance.
 */
package com.evribex.qianyin.ui.activity.test_theme.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestThemeImp_Factory implements Factory<TestThemeImp> {
  private final MembersInjector<TestThemeImp> testThemeImpMembersInjector;

  public TestThemeImp_Factory(MembersInjector<TestThemeImp> testThemeImpMembersInjector) {
    // This check only runs when Java assertions are enabled.
    assert testThemeImpMembersInjector != null;
    this.testThemeImpMembersInjector = testThemeImpMembersInjector;
  }

  @Override
  public TestThemeImp get() {
    return MembersInjectors.injectMembers(
        testThemeImpMembersInjector, new TestThemeImp());
  }

  public static Factory<TestThemeImp> create(
      MembersInjector<TestThemeImp> testThemeImpMembersInjector) {
    return new TestThemeImp_Factory(testThemeImpMembersInjector);
  }
}
