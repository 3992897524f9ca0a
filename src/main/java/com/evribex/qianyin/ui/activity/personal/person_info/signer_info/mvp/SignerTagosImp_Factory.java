/*
 * Dagger factory for SignerTagosImp: get builds a new presenter, runs the stored members injector
 * on it and returns it, so each call yields a separate instance.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerTagosImp_Factory implements Factory<SignerTagosImp> {
  private final MembersInjector<SignerTagosImp> signerTagosImpMembersInjector;

  public SignerTagosImp_Factory(MembersInjector<SignerTagosImp> signerTagosImpMembersInjector) {
    // Active only when assertions are enabled at runtime.
    assert signerTagosImpMembersInjector != null;
    this.signerTagosImpMembersInjector = signerTagosImpMembersInjector;
  }

  @Override
  public SignerTagosImp get() {
    return (SignerTagosImp) MembersInjectors.injectMembers(
        signerTagosImpMembersInjector, new SignerTagosImp());
  }

  /**
   * Static wrapper that just calls the constructor.
   */
  public static Factory<SignerTagosImp> create(
      MembersInjector<SignerTagosImp> signerTagosImpMembersInjector) {
    return new SignerTagosImp_Factory(signerTagosImpMembersInjector);
  }
}
