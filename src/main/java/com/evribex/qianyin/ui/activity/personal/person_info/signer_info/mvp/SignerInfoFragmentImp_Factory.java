/*
 * Dagger factory for SignerInfoFragmentImp: every get call constructs a new presenter with the
 * no-argument constructor, lets the members injector inject into it, and returns the result cast
 * back to SignerInfoFragmentImp.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerInfoFragmentImp_Factory implements Factory<SignerInfoFragmentImp> {
  private final MembersInjector<SignerInfoFragmentImp> signerInfoFragmentImpMembersInjector;

  public SignerInfoFragmentImp_Factory(MembersInjector<SignerInfoFragmentImp> signerInfoFragmentImpMembersInjector) {
    // Evaluated only when the JVM has assertions enabled.
    assert signerInfoFragmentImpMembersInjector != null;
    this.signerInfoFragmentImpMembersInjector = signerInfoFragmentImpMembersInjector;
  }

  @Override
  public SignerInfoFragmentImp get() {
    return (SignerInfoFragmentImp) MembersInjectors.injectMembers(
        signerInfoFragmentImpMembersInjector, new SignerInfoFragmentImp());
  }

  /**
   * Static equivalent of calling the constructor with this injector.
   */
  public static Factory<SignerInfoFragmentImp> create(
      MembersInjector<SignerInfoFragmentImp> signerInfoFragmentImpMembersInjector) {
    return new SignerInfoFragmentImp_Factory(signerInfoFragmentImpMembersInjector);
  }
}
