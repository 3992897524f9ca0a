/*
 * Dagger provider that builds a new AllMemberImp on each get call, then runs the members injector
 * on it so the presenter's injected members are set before it is handed out. create is the static
 * entry point that wraps an injector in this factory.
 */
package com.evribex.qianyin.ui.activity.message.group_msg.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllMemberImp_Factory implements Factory<AllMemberImp> {
  private final MembersInjector<AllMemberImp> allMemberImpMembersInjector;

  public AllMemberImp_Factory(MembersInjector<AllMemberImp> allMemberImpMembersInjector) {
    // The assert only fires with JVM assertions enabled; otherwise a null injector is accepted
    // here.
    assert allMemberImpMembersInjector != null;
    this.allMemberImpMembersInjector = allMemberImpMembersInjector;
  }

  @Override
  public AllMemberImp get() {
    return MembersInjectors.injectMembers(allMemberImpMembersInjector, new AllMemberImp());
  }

  public static Factory<AllMemberImp> create(MembersInjector<AllMemberImp> allMemberImpMembersInjector) {
    return new AllMemberImp_Factory(allMemberImpMembersInjector);
  }
}
