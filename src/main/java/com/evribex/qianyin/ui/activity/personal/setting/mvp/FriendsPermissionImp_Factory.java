/*
 * Supplies FriendsPermissionImp instances for dependency injection. Each get() builds a new
 * presenter with the no-argument constructor, then runs the held members injector on it, so this
 * factory keeps no instance between calls.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FriendsPermissionImp_Factory implements Factory<FriendsPermissionImp> {
  private final MembersInjector<FriendsPermissionImp> friendsPermissionImpMembersInjector;

  public FriendsPermissionImp_Factory(
      MembersInjector<FriendsPermissionImp> friendsPermissionImpMembersInjector) {
    assert friendsPermissionImpMembersInjector != null;
    this.friendsPermissionImpMembersInjector = friendsPermissionImpMembersInjector;
  }

  @Override
  public FriendsPermissionImp get() {
    // Construction happens first, and member injection follows on the same object, which is then
    // returned.
    return MembersInjectors.injectMembers(
        friendsPermissionImpMembersInjector, new FriendsPermissionImp());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<FriendsPermissionImp> create(
      MembersInjector<FriendsPermissionImp> friendsPermissionImpMembersInjector) {
    return new FriendsPermissionImp_Factory(friendsPermissionImpMembersInjector);
  }
}
