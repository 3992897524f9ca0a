/*
 * Supplies TestTaskImp instances to Dagger: each get() constructs a new presenter and runs the
 * stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestTaskImp_Factory implements Factory<TestTaskImp> {
  private final MembersInjector<TestTaskImp> testTaskImpMembersInjector;

  public TestTaskImp_Factory(MembersInjector<TestTaskImp> testTaskImpMembersInjector) {
    // The null check is skipped unless Java assertions are enabled.
    assert testTaskImpMembersInjector != null;
    this.testTaskImpMembersInjector = testTaskImpMembersInjector;
  }

  @Override
  public TestTaskImp get() {
    // Creates a fresh instance on each call, with no caching.
    return MembersInjectors.injectMembers(testTaskImpMembersInjector, new TestTaskImp());
  }

  public static Factory<TestTaskImp> create(
      MembersInjector<TestTaskImp> testTaskImpMembersInjector) {
    return new TestTaskImp_Factory(testTaskImpMembersInjector);
  }
}
