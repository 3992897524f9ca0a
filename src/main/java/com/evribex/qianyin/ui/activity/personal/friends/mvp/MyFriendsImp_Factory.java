/*
 * Supplies MyFriendsImp instances for injection: each get() constructs a fresh presenter and runs
 * the supplied members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.friends.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyFriendsImp_Factory implements Factory<MyFriendsImp> {
  private final MembersInjector<MyFriendsImp> myFriendsImpMembersInjector;

  public MyFriendsImp_Factory(MembersInjector<MyFriendsImp> myFriendsImpMembersInjector) {
    assert myFriendsImpMembersInjector != null;
    this.myFriendsImpMembersInjector = myFriendsImpMembersInjector;
  }

  @Override
  public MyFriendsImp get() {
    // Each call creates a new presenter; nothing is cached in this class.
    return MembersInjectors.injectMembers(myFriendsImpMembersInjector, new MyFriendsImp());
  }

  public static Factory<MyFriendsImp> create(
      MembersInjector<MyFriendsImp> myFriendsImpMembersInjector) {
    return new MyFriendsImp_Factory(myFriendsImpMembersInjector);
  }
}
