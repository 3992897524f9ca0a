/*
 * Supplies AboutImp instances for dependency injection. Each get() builds a new presenter with the
 * no-argument constructor, then runs the held members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutImp_Factory implements Factory<AboutImp> {
  private final MembersInjector<AboutImp> aboutImpMembersInjector;

  public AboutImp_Factory(MembersInjector<AboutImp> aboutImpMembersInjector) {
    assert aboutImpMembersInjector != null;
    this.aboutImpMembersInjector = aboutImpMembersInjector;
  }

  @Override
  public AboutImp get() {
    return MembersInjectors.injectMembers(aboutImpMembersInjector, new AboutImp());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AboutImp> create(MembersInjector<AboutImp> aboutImpMembersInjector) {
    return new AboutImp_Factory(aboutImpMembersInjector);
  }
}
