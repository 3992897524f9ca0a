/*
 * Supplies PrivacySettingImp instances. Each get() constructs a new presenter and passes it
 * through the stored members injector before returning it, so every call yields a separate object.
 * The static create() wraps an injector into this factory.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrivacySettingImp_Factory implements Factory<PrivacySettingImp> {
  private final MembersInjector<PrivacySettingImp> privacySettingImpMembersInjector;

  public PrivacySettingImp_Factory(
      MembersInjector<PrivacySettingImp> privacySettingImpMembersInjector) {
    // The check runs only when JVM assertions are enabled.
    assert privacySettingImpMembersInjector != null;
    this.privacySettingImpMembersInjector = privacySettingImpMembersInjector;
  }

  @Override
  public PrivacySettingImp get() {
    return MembersInjectors.injectMembers(
        privacySettingImpMembersInjector, new PrivacySettingImp());
  }

  public static Factory<PrivacySettingImp> create(
      MembersInjector<PrivacySettingImp> privacySettingImpMembersInjector) {
    return new PrivacySettingImp_Factory(privacySettingImpMembersInjector);
  }
}
