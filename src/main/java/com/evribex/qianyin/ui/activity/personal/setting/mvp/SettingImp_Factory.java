/*
 * Builds a new SettingImp for each get() call and runs the stored members injector over it before
 * handing it out.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingImp_Factory implements Factory<SettingImp> {
  private final MembersInjector<SettingImp> settingImpMembersInjector;

  public SettingImp_Factory(MembersInjector<SettingImp> settingImpMembersInjector) {
    // Runs only when the JVM has assertions enabled, so a null injector may otherwise be stored.
    assert settingImpMembersInjector != null;
    this.settingImpMembersInjector = settingImpMembersInjector;
  }

  @Override
  public SettingImp get() {
    return MembersInjectors.injectMembers(settingImpMembersInjector, new SettingImp());
  }

  /**
   * Static entry point equal to the constructor.
   */
  public static Factory<SettingImp> create(
      MembersInjector<SettingImp> settingImpMembersInjector) {
    return new SettingImp_Factory(settingImpMembersInjector);
  }
}
