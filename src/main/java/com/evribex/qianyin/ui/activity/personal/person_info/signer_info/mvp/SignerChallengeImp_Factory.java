/*
 * Dagger factory for SignerChallengeImp that creates a new presenter on every get call and passes
 * it through the stored members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerChallengeImp_Factory implements Factory<SignerChallengeImp> {
  private final MembersInjector<SignerChallengeImp> signerChallengeImpMembersInjector;

  public SignerChallengeImp_Factory(MembersInjector<SignerChallengeImp> signerChallengeImpMembersInjector) {
    // This null check runs only when assertions are enabled.
    assert signerChallengeImpMembersInjector != null;
    this.signerChallengeImpMembersInjector = signerChallengeImpMembersInjector;
  }

  @Override
  public SignerChallengeImp get() {
    return (SignerChallengeImp) MembersInjectors.injectMembers(
        signerChallengeImpMembersInjector, new SignerChallengeImp());
  }

  /**
   * Static creation point that simply wraps the constructor.
   */
  public static Factory<SignerChallengeImp> create(
      MembersInjector<SignerChallengeImp> signerChallengeImpMembersInjector) {
    return new SignerChallengeImp_Factory(signerChallengeImpMembersInjector);
  }
}
