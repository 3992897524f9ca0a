/*
 * Dagger factory that builds a MoreLabelImp with its no-argument constructor, runs the stored
 * members injector on it, and returns it. Each get call therefore yields a new instance. The
 * static create method is a shortcut for the constructor.
 */
package com.evribex.qianyin.ui.activity.more_label.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoreLabelImp_Factory implements Factory<MoreLabelImp> {
  private final MembersInjector<MoreLabelImp> moreLabelImpMembersInjector;

  public MoreLabelImp_Factory(MembersInjector<MoreLabelImp> moreLabelImpMembersInjector) {
    assert moreLabelImpMembersInjector != null;
    this.moreLabelImpMembersInjector = moreLabelImpMembersInjector;
  }

  @Override
  public MoreLabelImp get() {
    return MembersInjectors.injectMembers(
        moreLabelImpMembersInjector, new MoreLabelImp());
  }

  public static Factory<MoreLabelImp> create(
      MembersInjector<MoreLabelImp> moreLabelImpMembersInjector) {
    return new MoreLabelImp_Factory(moreLabelImpMembersInjector);
  }
}
