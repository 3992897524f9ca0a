/*
 * Creates GoChallengeImp instances: each get() builds a fresh presenter and runs the stored
 * members injector on it before handing it out.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoChallengeImp_Factory implements Factory<GoChallengeImp> {
  private final MembersInjector<GoChallengeImp> goChallengeImpMembersInjector;

  public GoChallengeImp_Factory(
      MembersInjector<GoChallengeImp> goChallengeImpMembersInjector) {
    // This check only runs with Java assertions enabled; a null injector otherwise fails on the
    // first get().
    assert goChallengeImpMembersInjector != null;
    this.goChallengeImpMembersInjector = goChallengeImpMembersInjector;
  }

  @Override
  public GoChallengeImp get() {
    return MembersInjectors.injectMembers(
        goChallengeImpMembersInjector, new GoChallengeImp());
  }

  public static Factory<GoChallengeImp> create(
      MembersInjector<GoChallengeImp> goChallengeImpMembersInjector) {
    return new GoChallengeImp_Factory(goChallengeImpMembersInjector);
  }
}
