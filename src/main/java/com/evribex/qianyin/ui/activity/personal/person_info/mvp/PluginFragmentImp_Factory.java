/*
 * Supplies PluginFragmentImp instances. Each call to get() builds a new presenter with the
 * no-argument constructor and passes it through the stored members injector before returning it.
 * create() is the static entry that wraps an injector into this factory.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PluginFragmentImp_Factory implements Factory<PluginFragmentImp> {
  private final MembersInjector<PluginFragmentImp> pluginFragmentImpMembersInjector;

  public PluginFragmentImp_Factory(
      MembersInjector<PluginFragmentImp> pluginFragmentImpMembersInjector) {
    // The check runs only when JVM assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert pluginFragmentImpMembersInjector != null;
    this.pluginFragmentImpMembersInjector = pluginFragmentImpMembersInjector;
  }

  @Override
  public PluginFragmentImp get() {
    return MembersInjectors.injectMembers(
        pluginFragmentImpMembersInjector, new PluginFragmentImp());
  }

  public static Factory<PluginFragmentImp> create(
      MembersInjector<PluginFragmentImp> pluginFragmentImpMembersInjector) {
    return new PluginFragmentImp_Factory(pluginFragmentImpMembersInjector);
  }
}
