/*
 * Builds LoginImp objects for Dagger. Each get call makes a new LoginImp with its no-argument
 * constructor and runs it through the members injector given at creation, so every call returns a
 * fresh, injected instance.
 */
package com.evribex.qianyin.ui.activity.login.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginImp_Factory implements Factory<LoginImp> {
  private final MembersInjector<LoginImp> loginImpMembersInjector;

  public LoginImp_Factory(MembersInjector<LoginImp> loginImpMembersInjector) {
    // The null check runs only when Java assertions are enabled.
    assert loginImpMembersInjector != null;
    this.loginImpMembersInjector = loginImpMembersInjector;
  }

  @Override
  public LoginImp get() {
    return MembersInjectors.injectMembers(loginImpMembersInjector, new LoginImp());
  }

  public static Factory<LoginImp> create(MembersInjector<LoginImp> loginImpMembersInjector) {
    return new LoginImp_Factory(loginImpMembersInjector);
  }
}
