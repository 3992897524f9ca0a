/*
 * Dagger factory that builds a TestResultImp on each get() call, then runs the held members
 * injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_result.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestResultImp_Factory implements Factory<TestResultImp> {
  private final MembersInjector<TestResultImp> testResultImpMembersInjector;

  public TestResultImp_Factory(MembersInjector<TestResultImp> testResultImpMembersInjector) {
    // This null check runs only when the JVM has assertions enabled.
    assert testResultImpMembersInjector != null;
    this.testResultImpMembersInjector = testResultImpMembersInjector;
  }

  public static Factory<TestResultImp> create(
      MembersInjector<TestResultImp> testResultImpMembersInjector) {
    return new TestResultImp_Factory(testResultImpMembersInjector);
  }

  @Override
  public TestResultImp get() {
    // A fresh instance is made on every call, so this factory does no caching or scoping.
    return MembersInjectors.injectMembers(
        testResultImpMembersInjector, new TestResultImp());
  }
}
