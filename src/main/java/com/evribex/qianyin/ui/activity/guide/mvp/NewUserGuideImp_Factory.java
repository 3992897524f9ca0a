/*
 * Dagger factory for NewUserGuideImp: each get() constructs a fresh presenter and runs it through
 * the stored members injector before returning it, so callers never share an instance.
 */
package com.evribex.qianyin.ui.activity.guide.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewUserGuideImp_Factory implements Factory<NewUserGuideImp> {
  private final MembersInjector<NewUserGuideImp> newUserGuideImpMembersInjector;

  public NewUserGuideImp_Factory(MembersInjector<NewUserGuideImp> newUserGuideImpMembersInjector) {
    // This check is only evaluated when assertions are enabled.
    assert newUserGuideImpMembersInjector != null;
    this.newUserGuideImpMembersInjector = newUserGuideImpMembersInjector;
  }

  @Override
  public NewUserGuideImp get() {
    return MembersInjectors.injectMembers(
        newUserGuideImpMembersInjector, new NewUserGuideImp());
  }

  public static Factory<NewUserGuideImp> create(MembersInjector<NewUserGuideImp> newUserGuideImpMembersInjector) {
    return new NewUserGuideImp_Factory(newUserGuideImpMembersInjector);
  }
}
