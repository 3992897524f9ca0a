/*
 * Dagger factory for the presenter with no methods of its own. Every get builds a new instance,
 * and nothing is cached between calls.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UnderstandTagoImp_Factory implements Factory<UnderstandTagoImp> {
  private final MembersInjector<UnderstandTagoImp> understandTagoImpMembersInjector;

  public UnderstandTagoImp_Factory(
      MembersInjector<UnderstandTagoImp> understandTagoImpMembersInjector) {
    // This check only runs with JVM assertions enabled, so a null injector otherwise passes
    // through.
    assert understandTagoImpMembersInjector != null;
    this.understandTagoImpMembersInjector = understandTagoImpMembersInjector;
  }

  @Override
  public UnderstandTagoImp get() {
    // injectMembers returns the instance it was given once injection is done, so the caller
    // receives the injected object.
    return MembersInjectors.injectMembers(
        understandTagoImpMembersInjector, new UnderstandTagoImp());
  }

  public static Factory<UnderstandTagoImp> create(
      MembersInjector<UnderstandTagoImp> understandTagoImpMembersInjector) {
    return new UnderstandTagoImp_Factory(understandTagoImpMembersInjector);
  }
}
