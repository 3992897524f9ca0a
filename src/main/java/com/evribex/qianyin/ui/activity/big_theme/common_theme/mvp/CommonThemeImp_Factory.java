/*
 * Dagger factory that creates a CommonThemeImp with its no-argument constructor and then runs
 * member injection on it. Each call to get returns a new instance, and create builds the factory
 * from the injector.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonThemeImp_Factory implements Factory<CommonThemeImp> {
  private final MembersInjector<CommonThemeImp> commonThemeImpMembersInjector;

  public CommonThemeImp_Factory(MembersInjector<CommonThemeImp> commonThemeImpMembersInjector) {
    assert commonThemeImpMembersInjector != null;
    this.commonThemeImpMembersInjector = commonThemeImpMembersInjector;
  }

  @Override
  public CommonThemeImp get() {
    // Injection happens after construction, so fields marked for injection are still unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        commonThemeImpMembersInjector, new CommonThemeImp());
  }

  public static Factory<CommonThemeImp> create(
      MembersInjector<CommonThemeImp> commonThemeImpMembersInjector) {
    return new CommonThemeImp_Factory(commonThemeImpMembersInjector);
  }
}
