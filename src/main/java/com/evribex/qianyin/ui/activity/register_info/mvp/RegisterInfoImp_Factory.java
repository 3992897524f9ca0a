/*
 * Supplies RegisterInfoImp instances to Dagger. Each get() builds a fresh presenter with the
 * no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.register_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterInfoImp_Factory implements Factory<RegisterInfoImp> {
  private final MembersInjector<RegisterInfoImp> registerInfoImpMembersInjector;

  public RegisterInfoImp_Factory(
      MembersInjector<RegisterInfoImp> registerInfoImpMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert registerInfoImpMembersInjector != null;
    this.registerInfoImpMembersInjector = registerInfoImpMembersInjector;
  }

  @Override
  public RegisterInfoImp get() {
    return MembersInjectors.injectMembers(
        registerInfoImpMembersInjector, new RegisterInfoImp());
  }

  public static Factory<RegisterInfoImp> create(
      MembersInjector<RegisterInfoImp> registerInfoImpMembersInjector) {
    return new RegisterInfoImp_Factory(registerInfoImpMembersInjector);
  }
}
