/*
 * Dagger factory for SignerDetailImp that makes a new instance per get call and runs the stored
 * members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerDetailImp_Factory implements Factory<SignerDetailImp> {
  private final MembersInjector<SignerDetailImp> signerDetailImpMembersInjector;

  public SignerDetailImp_Factory(MembersInjector<SignerDetailImp> signerDetailImpMembersInjector) {
    // This check only takes effect when the JVM runs with assertions on.
    assert signerDetailImpMembersInjector != null;
    this.signerDetailImpMembersInjector = signerDetailImpMembersInjector;
  }

  @Override
  public SignerDetailImp get() {
    return (SignerDetailImp) MembersInjectors.injectMembers(
        signerDetailImpMembersInjector, new SignerDetailImp());
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<SignerDetailImp> create(
      MembersInjector<SignerDetailImp> signerDetailImpMembersInjector) {
    return new SignerDetailImp_Factory(signerDetailImpMembersInjector);
  }
}
