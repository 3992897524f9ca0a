/*
 * Creates MyTaskImp instances: each get() builds a fresh presenter and runs the members injector
 * on it.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyTaskImp_Factory implements Factory<MyTaskImp> {
  private final MembersInjector<MyTaskImp> myTaskImpMembersInjector;

  public MyTaskImp_Factory(MembersInjector<MyTaskImp> myTaskImpMembersInjector) {
    // This check only runs with Java assertions enabled; a null injector otherwise fails on the
    // first get().
    assert myTaskImpMembersInjector != null;
    this.myTaskImpMembersInjector = myTaskImpMembersInjector;
  }

  @Override
  public MyTaskImp get() {
    return MembersInjectors.injectMembers(myTaskImpMembersInjector, new MyTaskImp());
  }

  public static Factory<MyTaskImp> create(
      MembersInjector<MyTaskImp> myTaskImpMembersInjector) {
    return new MyTaskImp_Factory(myTaskImpMembersInjector);
  }
}
