/*
 * Supplies LabelNewsReceiveImp to the dependency graph. Each get() builds a new presenter with its
 * no-argument constructor, runs the stored members injector over it and returns it, so no instance
 * is shared between calls.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LabelNewsReceiveImp_Factory implements Factory<LabelNewsReceiveImp> {
  private final MembersInjector<LabelNewsReceiveImp> labelNewsReceiveImpMembersInjector;

  public LabelNewsReceiveImp_Factory(
      MembersInjector<LabelNewsReceiveImp> labelNewsReceiveImpMembersInjector) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored unchecked.
    assert labelNewsReceiveImpMembersInjector != null;
    this.labelNewsReceiveImpMembersInjector = labelNewsReceiveImpMembersInjector;
  }

  @Override
  public LabelNewsReceiveImp get() {
    return MembersInjectors.injectMembers(
        labelNewsReceiveImpMembersInjector, new LabelNewsReceiveImp());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<LabelNewsReceiveImp> create(
      MembersInjector<LabelNewsReceiveImp> labelNewsReceiveImpMembersInjector) {
    return new LabelNewsReceiveImp_Factory(labelNewsReceiveImpMembersInjector);
  }
}
