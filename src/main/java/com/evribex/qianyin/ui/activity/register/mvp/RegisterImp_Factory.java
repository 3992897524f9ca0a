/*
 * Supplies RegisterImp instances for Dagger. Each get() builds a new RegisterImp with its
 * no-argument constructor, runs the stored members injector on it, and returns it, so every call
 * yields a separate injected presenter.
 */
package com.evribex.qianyin.ui.activity.register.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterImp_Factory implements Factory<RegisterImp> {
  private final MembersInjector<RegisterImp> registerImpMembersInjector;

  public RegisterImp_Factory(MembersInjector<RegisterImp> registerImpMembersInjector) {
    assert registerImpMembersInjector != null;
    this.registerImpMembersInjector = registerImpMembersInjector;
  }

  @Override
  public RegisterImp get() {
    return MembersInjectors.injectMembers(
        registerImpMembersInjector, new RegisterImp());
  }

  public static Factory<RegisterImp> create(
      MembersInjector<RegisterImp> registerImpMembersInjector) {
    return new RegisterImp_Factory(registerImpMembersInjector);
  }
}
