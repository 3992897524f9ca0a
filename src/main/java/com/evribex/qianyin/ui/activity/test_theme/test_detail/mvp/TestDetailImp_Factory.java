/*
 * Supplies TestDetailImp instances to Dagger. Each get() builds a new presenter with its
 * no-argument constructor and then runs the member injector given at construction time on that
 * object.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestDetailImp_Factory implements Factory<TestDetailImp> {
  private final MembersInjector<TestDetailImp> testDetailImpMembersInjector;

  public TestDetailImp_Factory(MembersInjector<TestDetailImp> testDetailImpMembersInjector) {
    // The assert runs only when assertions are enabled. Otherwise a null injector is stored
    // unchecked.
    assert testDetailImpMembersInjector != null;
    this.testDetailImpMembersInjector = testDetailImpMembersInjector;
  }

  @Override
  public TestDetailImp get() {
    // Returns a new presenter on every call, so nothing is shared between callers unless a scope
    // wraps this factory.
    return MembersInjectors.injectMembers(testDetailImpMembersInjector, new TestDetailImp());
  }

  public static Factory<TestDetailImp> create(
      MembersInjector<TestDetailImp> testDetailImpMembersInjector) {
    return new TestDetailImp_Factory(testDetailImpMembersInjector);
  }
}
