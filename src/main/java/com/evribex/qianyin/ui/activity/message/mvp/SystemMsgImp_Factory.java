/*
 * Dagger factory that makes a new SystemMsgImp on every get call and applies the stored members
 * injector to it before returning it.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemMsgImp_Factory implements Factory<SystemMsgImp> {
  private final MembersInjector<SystemMsgImp> systemMsgImpMembersInjector;

  public SystemMsgImp_Factory(MembersInjector<SystemMsgImp> systemMsgImpMembersInjector) {
    // Checked only when the JVM runs with assertions enabled, so a null injector is not rejected
    // otherwise.
    assert systemMsgImpMembersInjector != null;
    this.systemMsgImpMembersInjector = systemMsgImpMembersInjector;
  }

  @Override
  public SystemMsgImp get() {
    return MembersInjectors.injectMembers(systemMsgImpMembersInjector, new SystemMsgImp());
  }

  public static Factory<SystemMsgImp> create(MembersInjector<SystemMsgImp> systemMsgImpMembersInjector) {
    return new SystemMsgImp_Factory(systemMsgImpMembersInjector);
  }
}
