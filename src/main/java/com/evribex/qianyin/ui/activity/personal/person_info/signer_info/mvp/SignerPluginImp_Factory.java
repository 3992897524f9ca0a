/*
 * Dagger factory for SignerPluginImp that instantiates a new presenter on each get call and
 * applies the members injector to it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignerPluginImp_Factory implements Factory<SignerPluginImp> {
  private final MembersInjector<SignerPluginImp> signerPluginImpMembersInjector;

  public SignerPluginImp_Factory(MembersInjector<SignerPluginImp> signerPluginImpMembersInjector) {
    // Only checked when assertions are enabled in the JVM.
    assert signerPluginImpMembersInjector != null;
    this.signerPluginImpMembersInjector = signerPluginImpMembersInjector;
  }

  @Override
  public SignerPluginImp get() {
    return (SignerPluginImp) MembersInjectors.injectMembers(
        signerPluginImpMembersInjector, new SignerPluginImp());
  }

  /**
   * Static equivalent of the constructor, used in place of new.
   */
  public static Factory<SignerPluginImp> create(
      MembersInjector<SignerPluginImp> signerPluginImpMembersInjector) {
    return new SignerPluginImp_Factory(signerPluginImpMembersInjector);
  }
}
