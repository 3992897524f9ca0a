/*
 * Dagger factory for the menu-function presenter. Each get call builds a fresh instance with the
 * no-argument constructor, then runs the members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MenuFunctionImp_Factory implements Factory<MenuFunctionImp> {
  private final MembersInjector<MenuFunctionImp> menuFunctionImpMembersInjector;

  public MenuFunctionImp_Factory(MembersInjector<MenuFunctionImp> menuFunctionImpMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert menuFunctionImpMembersInjector != null;
    this.menuFunctionImpMembersInjector = menuFunctionImpMembersInjector;
  }

  @Override
  public MenuFunctionImp get() {
    return MembersInjectors.injectMembers(
        menuFunctionImpMembersInjector, new MenuFunctionImp());
  }

  public static Factory<MenuFunctionImp> create(
      MembersInjector<MenuFunctionImp> menuFunctionImpMembersInjector) {
    return new MenuFunctionImp_Factory(menuFunctionImpMembersInjector);
  }
}
