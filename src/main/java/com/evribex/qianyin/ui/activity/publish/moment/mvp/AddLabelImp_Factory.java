/*
 * Dagger factory that builds an AddLabelImp with its no-argument constructor and then applies the
 * held members injector to it, so each get() call returns a new, field-injected presenter.
 */
package com.evribex.qianyin.ui.activity.publish.moment.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddLabelImp_Factory implements Factory<AddLabelImp> {
  private final MembersInjector<AddLabelImp> addLabelImpMembersInjector;

  public AddLabelImp_Factory(MembersInjector<AddLabelImp> addLabelImpMembersInjector) {
    // This null check is an assert, so it only takes effect when assertions are enabled.
    assert addLabelImpMembersInjector != null;
    this.addLabelImpMembersInjector = addLabelImpMembersInjector;
  }

  @Override
  public AddLabelImp get() {
    return MembersInjectors.injectMembers(
        addLabelImpMembersInjector, new AddLabelImp());
  }

  public static Factory<AddLabelImp> create(
      MembersInjector<AddLabelImp> addLabelImpMembersInjector) {
    return new AddLabelImp_Factory(addLabelImpMembersInjector);
  }
}
