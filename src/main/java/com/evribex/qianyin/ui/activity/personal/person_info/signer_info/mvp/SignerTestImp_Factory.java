/*
 * Supplies SignerTestImp instances for dependency injection: each get() builds a new presenter
 * with the no-arg constructor and then runs the stored members injector on it, so calls never
 * share an instance.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerTestImp_Factory implements Factory<SignerTestImp> {
  private final MembersInjector<SignerTestImp> signerTestImpMembersInjector;

  public SignerTestImp_Factory(MembersInjector<SignerTestImp> signerTestImpMembersInjector) {
    // This check runs only when assertions are enabled.
    assert signerTestImpMembersInjector != null;
    this.signerTestImpMembersInjector = signerTestImpMembersInjector;
  }

  @Override
  public SignerTestImp get() {
    return MembersInjectors.injectMembers(signerTestImpMembersInjector, new SignerTestImp());
  }

  public static Factory<SignerTestImp> create(
      MembersInjector<SignerTestImp> signerTestImpMembersInjector) {
    return new SignerTestImp_Factory(signerTestImpMembersInjector);
  }
}
