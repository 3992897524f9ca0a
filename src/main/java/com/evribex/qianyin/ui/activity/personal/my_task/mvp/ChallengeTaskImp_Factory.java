/*
 * Creates ChallengeTaskImp instances: each get() builds a new presenter and runs the stored
 * members injector on it before returning it, so no instance is shared between calls.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChallengeTaskImp_Factory implements Factory<ChallengeTaskImp> {
  private final MembersInjector<ChallengeTaskImp> challengeTaskImpMembersInjector;

  public ChallengeTaskImp_Factory(
      MembersInjector<ChallengeTaskImp> challengeTaskImpMembersInjector) {
    // This check only runs when Java assertions are enabled; otherwise a null injector fails
    // later, on the first get().
    assert challengeTaskImpMembersInjector != null;
    this.challengeTaskImpMembersInjector = challengeTaskImpMembersInjector;
  }

  @Override
  public ChallengeTaskImp get() {
    return MembersInjectors.injectMembers(
        challengeTaskImpMembersInjector, new ChallengeTaskImp());
  }

  public static Factory<ChallengeTaskImp> create(
      MembersInjector<ChallengeTaskImp> challengeTaskImpMembersInjector) {
    return new ChallengeTaskImp_Factory(challengeTaskImpMembersInjector);
  }
}
