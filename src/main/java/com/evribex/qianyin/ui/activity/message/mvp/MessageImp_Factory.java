/*
 * Dagger factory that returns a new MessageImp per get call, after the stored members injector has
 * been applied to it.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageImp_Factory implements Factory<MessageImp> {
  private final MembersInjector<MessageImp> messageImpMembersInjector;

  public MessageImp_Factory(MembersInjector<MessageImp> messageImpMembersInjector) {
    // Checked only when assertions are enabled, so normally a null injector is not rejected here.
    assert messageImpMembersInjector != null;
    this.messageImpMembersInjector = messageImpMembersInjector;
  }

  @Override
  public MessageImp get() {
    return MembersInjectors.injectMembers(messageImpMembersInjector, new MessageImp());
  }

  public static Factory<MessageImp> create(MembersInjector<MessageImp> messageImpMembersInjector) {
    return new MessageImp_Factory(messageImpMembersInjector);
  }
}
