/*
 * Builds a FriendSettingImp for dependency injection: each get() call makes a new instance with
 * the no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("ALL")
public final class FriendSettingImp_Factory implements Factory<FriendSettingImp> {

  private final MembersInjector<FriendSettingImp> friendSettingImpMembersInjector;

    public FriendSettingImp_Factory(MembersInjector<FriendSettingImp> friendSettingImpMembersInjector) {
    // The null check is a Java assert, so it runs only when assertions are enabled.
    assert friendSettingImpMembersInjector != null;
    this.friendSettingImpMembersInjector = friendSettingImpMembersInjector;
  }

    public static Factory<FriendSettingImp> create(MembersInjector<FriendSettingImp> friendSettingImpMembersInjector) {
        return new FriendSettingImp_Factory(friendSettingImpMembersInjector);
  }

  @Override
  public FriendSettingImp get() {
      return MembersInjectors.injectMembers(friendSettingImpMembersInjector, new FriendSettingImp());
  }

}
