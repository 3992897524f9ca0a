/*
 * Builds ChatImp for Dagger: each get call makes a new instance with the no-argument constructor,
 * then runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.message.chat.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatImp_Factory implements Factory<ChatImp> {
  private final MembersInjector<ChatImp> chatImpMembersInjector;

  public ChatImp_Factory(MembersInjector<ChatImp> chatImpMembersInjector) {
    // This check only runs when assertions are enabled.
    assert chatImpMembersInjector != null;
    this.chatImpMembersInjector = chatImpMembersInjector;
  }

  @Override
  public ChatImp get() {
    return MembersInjectors.injectMembers(
        chatImpMembersInjector, new ChatImp());
  }

  public static Factory<ChatImp> create(MembersInjector<ChatImp> chatImpMembersInjector) {
    return new ChatImp_Factory(chatImpMembersInjector);
  }
}
