/*
 * Dagger factory for SignerClockImp: get constructs a fresh presenter, applies the members
 * injector to it and returns it, so every call yields a separate instance.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerClockImp_Factory implements Factory<SignerClockImp> {
  private final MembersInjector<SignerClockImp> signerClockImpMembersInjector;

  public SignerClockImp_Factory(MembersInjector<SignerClockImp> signerClockImpMembersInjector) {
    // Enforced only when assertions are enabled at runtime.
    assert signerClockImpMembersInjector != null;
    this.signerClockImpMembersInjector = signerClockImpMembersInjector;
  }

  @Override
  public SignerClockImp get() {
    return (SignerClockImp) MembersInjectors.injectMembers(
        signerClockImpMembersInjector, new SignerClockImp());
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<SignerClockImp> create(
      MembersInjector<SignerClockImp> signerClockImpMembersInjector) {
    return new SignerClockImp_Factory(signerClockImpMembersInjector);
  }
}
