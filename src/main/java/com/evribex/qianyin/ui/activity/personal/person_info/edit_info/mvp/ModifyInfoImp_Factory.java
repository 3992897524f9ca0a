/*
 * Dagger factory for ModifyInfoImp. Each get() creates a new presenter, applies the held members
 * injector to it and returns the injected instance, so callers never receive a shared object.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyInfoImp_Factory implements Factory<ModifyInfoImp> {
  private final MembersInjector<ModifyInfoImp> modifyInfoImpMembersInjector;

  public ModifyInfoImp_Factory(MembersInjector<ModifyInfoImp> modifyInfoImpMembersInjector) {
    assert modifyInfoImpMembersInjector != null;
    this.modifyInfoImpMembersInjector = modifyInfoImpMembersInjector;
  }

  @Override
  public ModifyInfoImp get() {
    return MembersInjectors.injectMembers(
        modifyInfoImpMembersInjector, new ModifyInfoImp());
  }

  /**
   * Wraps the given injector in a new factory, with the same effect as calling the constructor
   * directly.
   */
  public static Factory<ModifyInfoImp> create(
      MembersInjector<ModifyInfoImp> modifyInfoImpMembersInjector) {
    return new ModifyInfoImp_Factory(modifyInfoImpMembersInjector);
  }
}
