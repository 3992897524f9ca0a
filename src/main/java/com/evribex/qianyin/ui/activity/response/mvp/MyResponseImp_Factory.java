/*
 * Supplies MyResponseImp to Dagger. Each get() builds a new presenter with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyResponseImp_Factory implements Factory<MyResponseImp> {
  private final MembersInjector<MyResponseImp> myResponseImpMembersInjector;

  public MyResponseImp_Factory(MembersInjector<MyResponseImp> myResponseImpMembersInjector) {
    // This null check only runs when the JVM has assertions enabled.
    assert myResponseImpMembersInjector != null;
    this.myResponseImpMembersInjector = myResponseImpMembersInjector;
  }

  @Override
  public MyResponseImp get() {
    return MembersInjectors.injectMembers(
        myResponseImpMembersInjector, new MyResponseImp());
  }

  public static Factory<MyResponseImp> create(
      MembersInjector<MyResponseImp> myResponseImpMembersInjector) {
    return new MyResponseImp_Factory(myResponseImpMembersInjector);
  }
}
