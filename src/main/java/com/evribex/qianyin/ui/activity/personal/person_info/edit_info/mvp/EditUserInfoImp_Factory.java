/*
 * Supplies EditUserInfoImp instances to Dagger. Each get() constructs a fresh presenter, runs the
 * stored members injector on it and returns the injected instance, so no instance is shared
 * between calls.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserInfoImp_Factory implements Factory<EditUserInfoImp> {
  private final MembersInjector<EditUserInfoImp> editUserInfoImpMembersInjector;

  public EditUserInfoImp_Factory(MembersInjector<EditUserInfoImp> editUserInfoImpMembersInjector) {
    assert editUserInfoImpMembersInjector != null;
    this.editUserInfoImpMembersInjector = editUserInfoImpMembersInjector;
  }

  @Override
  public EditUserInfoImp get() {
    return MembersInjectors.injectMembers(
        editUserInfoImpMembersInjector, new EditUserInfoImp());
  }

  /**
   * Static entry point with the same effect as the constructor; it returns the result typed as a
   * plain Factory.
   */
  public static Factory<EditUserInfoImp> create(
      MembersInjector<EditUserInfoImp> editUserInfoImpMembersInjector) {
    return new EditUserInfoImp_Factory(editUserInfoImpMembersInjector);
  }
}
