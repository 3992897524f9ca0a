/*
 * Dagger factory that builds a fresh GroupMsgImp on every get call and passes it through the
 * supplied members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupMsgImp_Factory implements Factory<GroupMsgImp> {
  private final MembersInjector<GroupMsgImp> groupMsgImpMembersInjector;

  public GroupMsgImp_Factory(MembersInjector<GroupMsgImp> groupMsgImpMembersInjector) {
    // Checked only when the JVM runs with assertions enabled, so it does not stop a null injector
    // otherwise.
    assert groupMsgImpMembersInjector != null;
    this.groupMsgImpMembersInjector = groupMsgImpMembersInjector;
  }

  @Override
  public GroupMsgImp get() {
    return MembersInjectors.injectMembers(groupMsgImpMembersInjector, new GroupMsgImp());
  }

  public static Factory<GroupMsgImp> create(MembersInjector<GroupMsgImp> groupMsgImpMembersInjector) {
    return new GroupMsgImp_Factory(groupMsgImpMembersInjector);
  }
}
