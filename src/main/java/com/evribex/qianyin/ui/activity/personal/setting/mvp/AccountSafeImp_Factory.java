/*
 * Supplies AccountSafeImp instances for dependency injection. Each get() constructs a new
 * presenter and then runs the held members injector on it, so this factory itself never keeps or
 * reuses an instance.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountSafeImp_Factory implements Factory<AccountSafeImp> {
  private final MembersInjector<AccountSafeImp> accountSafeImpMembersInjector;

  public AccountSafeImp_Factory(MembersInjector<AccountSafeImp> accountSafeImpMembersInjector) {
    assert accountSafeImpMembersInjector != null;
    this.accountSafeImpMembersInjector = accountSafeImpMembersInjector;
  }

  @Override
  public AccountSafeImp get() {
    // The presenter is built with its no-argument constructor first, and members are injected
    // afterwards.
    return MembersInjectors.injectMembers(
        accountSafeImpMembersInjector, new AccountSafeImp());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AccountSafeImp> create(
      MembersInjector<AccountSafeImp> accountSafeImpMembersInjector) {
    return new AccountSafeImp_Factory(accountSafeImpMembersInjector);
  }
}
