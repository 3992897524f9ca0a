/*
 * Supplies PrivacyNoticeImp to the dependency graph. Every get() creates a fresh presenter,
 * applies the stored members injector to it and returns it, so callers never share an instance.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrivacyNoticeImp_Factory implements Factory<PrivacyNoticeImp> {
  private final MembersInjector<PrivacyNoticeImp> privacyNoticeImpMembersInjector;

  public PrivacyNoticeImp_Factory(
      MembersInjector<PrivacyNoticeImp> privacyNoticeImpMembersInjector) {
    // Checked only with JVM assertions enabled; without them a null injector is accepted.
    assert privacyNoticeImpMembersInjector != null;
    this.privacyNoticeImpMembersInjector = privacyNoticeImpMembersInjector;
  }

  @Override
  public PrivacyNoticeImp get() {
    return MembersInjectors.injectMembers(
        privacyNoticeImpMembersInjector, new PrivacyNoticeImp());
  }

  /**
   * Static shortcut equal to the constructor.
   */
  public static Factory<PrivacyNoticeImp> create(
      MembersInjector<PrivacyNoticeImp> privacyNoticeImpMembersInjector) {
    return new PrivacyNoticeImp_Factory(privacyNoticeImpMembersInjector);
  }
}
