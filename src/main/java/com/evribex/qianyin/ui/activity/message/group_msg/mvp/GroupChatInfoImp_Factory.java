/*
 * Dagger provider that creates a fresh GroupChatInfoImp for every get and passes it through the
 * members injector before returning it, so the presenter's injected members are populated. The
 * static create method is how a caller obtains this factory for a given injector.
 */
package com.evribex.qianyin.ui.activity.message.group_msg.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupChatInfoImp_Factory implements Factory<GroupChatInfoImp> {
  private final MembersInjector<GroupChatInfoImp> groupChatInfoImpMembersInjector;

  public GroupChatInfoImp_Factory(MembersInjector<GroupChatInfoImp> groupChatInfoImpMembersInjector) {
    // Checked only when assertions are enabled, so a null injector can otherwise be stored here.
    assert groupChatInfoImpMembersInjector != null;
    this.groupChatInfoImpMembersInjector = groupChatInfoImpMembersInjector;
  }

  @Override
  public GroupChatInfoImp get() {
    return MembersInjectors.injectMembers(groupChatInfoImpMembersInjector, new GroupChatInfoImp());
  }

  public static Factory<GroupChatInfoImp> create(MembersInjector<GroupChatInfoImp> groupChatInfoImpMembersInjector) {
    return new GroupChatInfoImp_Factory(groupChatInfoImpMembersInjector);
  }
}
