/*
 * Supplies PluginMsgImp instances to Dagger. Each get call builds a new presenter with the
 * no-argument constructor and then passes it through the members injector so its injected fields
 * are filled in. The static create method wraps a given injector in a new factory.
 */
package com.evribex.qianyin.ui.activity.moments.msg.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PluginMsgImp_Factory implements Factory<PluginMsgImp> {
  private final MembersInjector<PluginMsgImp> pluginMsgImpMembersInjector;

  public PluginMsgImp_Factory(MembersInjector<PluginMsgImp> pluginMsgImpMembersInjector) {
    // The injector is required; a null one trips this assert when assertions are enabled.
    assert pluginMsgImpMembersInjector != null;
    this.pluginMsgImpMembersInjector = pluginMsgImpMembersInjector;
  }

  @Override
  public PluginMsgImp get() {
    return MembersInjectors.injectMembers(
        pluginMsgImpMembersInjector, new PluginMsgImp());
  }

  public static Factory<PluginMsgImp> create(
      MembersInjector<PluginMsgImp> pluginMsgImpMembersInjector) {
    return new PluginMsgImp_Factory(pluginMsgImpMembersInjector);
  }
}
