/*
 * Dagger factory that constructs a new SingleMsgImp on each get call and feeds it through the
 * stored members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SingleMsgImp_Factory implements Factory<SingleMsgImp> {
  private final MembersInjector<SingleMsgImp> singleMsgImpMembersInjector;

  public SingleMsgImp_Factory(MembersInjector<SingleMsgImp> singleMsgImpMembersInjector) {
    // Checked only when the JVM has assertions enabled, so it is not a guaranteed null check.
    assert singleMsgImpMembersInjector != null;
    this.singleMsgImpMembersInjector = singleMsgImpMembersInjector;
  }

  @Override
  public SingleMsgImp get() {
    return MembersInjectors.injectMembers(singleMsgImpMembersInjector, new SingleMsgImp());
  }

  public static Factory<SingleMsgImp> create(MembersInjector<SingleMsgImp> singleMsgImpMembersInjector) {
    return new SingleMsgImp_Factory(singleMsgImpMembersInjector);
  }
}
