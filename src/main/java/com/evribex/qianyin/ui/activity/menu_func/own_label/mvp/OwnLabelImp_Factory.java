/*
 * Builds OwnLabelImp instances for the injection graph. Each get call creates a presenter with the
 * no-argument constructor, runs it through the stored MembersInjector, and returns it. create is
 * the static entry point that wraps an injector in this factory.
 */
package com.evribex.qianyin.ui.activity.menu_func.own_label.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OwnLabelImp_Factory implements Factory<OwnLabelImp> {
  private final MembersInjector<OwnLabelImp> ownLabelImpMembersInjector;

  public OwnLabelImp_Factory(MembersInjector<OwnLabelImp> ownLabelImpMembersInjector) {
    assert ownLabelImpMembersInjector != null;
    this.ownLabelImpMembersInjector = ownLabelImpMembersInjector;
  }

  @Override
  public OwnLabelImp get() {
    // Returns a new instance on every call, so any single-instance behaviour has to come from the
    // component, not from this factory.
    return MembersInjectors.injectMembers(ownLabelImpMembersInjector, new OwnLabelImp());
  }

  public static Factory<OwnLabelImp> create(MembersInjector<OwnLabelImp> ownLabelImpMembersInjector) {
    return new OwnLabelImp_Factory(ownLabelImpMembersInjector);
  }
}
