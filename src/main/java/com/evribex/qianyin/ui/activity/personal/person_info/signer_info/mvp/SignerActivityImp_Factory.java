/*
 * Dagger factory for SignerActivityImp: each get call builds a new instance with the no-argument
 * constructor, runs the members injector on it and returns that instance.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerActivityImp_Factory implements Factory<SignerActivityImp> {
  private final MembersInjector<SignerActivityImp> signerActivityImpMembersInjector;

  public SignerActivityImp_Factory(MembersInjector<SignerActivityImp> signerActivityImpMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert signerActivityImpMembersInjector != null;
    this.signerActivityImpMembersInjector = signerActivityImpMembersInjector;
  }

  @Override
  public SignerActivityImp get() {
    return (SignerActivityImp) MembersInjectors.injectMembers(
        signerActivityImpMembersInjector, new SignerActivityImp());
  }

  /**
   * Static shorthand for the constructor, taking the same injector.
   */
  public static Factory<SignerActivityImp> create(
      MembersInjector<SignerActivityImp> signerActivityImpMembersInjector) {
    return new SignerActivityImp_Factory(signerActivityImpMembersInjector);
  }
}
