/*
 * Dagger factory that builds EditTimerImp. get creates a new instance with the empty constructor
 * and runs the members injector on it before returning, so every call yields a separate presenter.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditTimerImp_Factory implements Factory<EditTimerImp> {
  private final MembersInjector<EditTimerImp> editTimerImpMembersInjector;

  public EditTimerImp_Factory(MembersInjector<EditTimerImp> editTimerImpMembersInjector) {
    assert editTimerImpMembersInjector != null;
    this.editTimerImpMembersInjector = editTimerImpMembersInjector;
  }

  @Override
  public EditTimerImp get() {
    // Injection runs after construction, so any injected fields are set before the caller receives
    // the object.
    return MembersInjectors.injectMembers(
        editTimerImpMembersInjector, new EditTimerImp());
  }

  public static Factory<EditTimerImp> create(
      MembersInjector<EditTimerImp> editTimerImpMembersInjector) {
    return new EditTimerImp_Factory(editTimerImpMembersInjector);
  }
}
