/*
 * Supplies UserSystemMsgImp instances for dependency injection: get constructs a new presenter
 * each time and passes it through the stored members injector, which fills any injected members
 * before the instance is returned.
 */
package com.evribex.qianyin.ui.activity.label_news.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserSystemMsgImp_Factory implements Factory<UserSystemMsgImp> {
  private final MembersInjector<UserSystemMsgImp> userSystemMsgImpMembersInjector;

  public UserSystemMsgImp_Factory(MembersInjector<UserSystemMsgImp> userSystemMsgImpMembersInjector) {
    // Checked only when assertions are enabled, so otherwise a null injector can be stored.
    assert userSystemMsgImpMembersInjector != null;
    this.userSystemMsgImpMembersInjector = userSystemMsgImpMembersInjector;
  }

  @Override
  public UserSystemMsgImp get() {
    return MembersInjectors.injectMembers(userSystemMsgImpMembersInjector, new UserSystemMsgImp());
  }

  public static Factory<UserSystemMsgImp> create(
      MembersInjector<UserSystemMsgImp> userSystemMsgImpMembersInjector) {
    return new UserSystemMsgImp_Factory(userSystemMsgImpMembersInjector);
  }
}
