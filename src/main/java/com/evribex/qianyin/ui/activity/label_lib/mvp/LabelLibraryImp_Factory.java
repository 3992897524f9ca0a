/*
 * Dagger factory for LabelLibraryImp: each get() call makes a new instance and runs the members
 * injector given at construction over it before returning it, and create wraps an injector in a
 * new factory.
 */
package com.evribex.qianyin.ui.activity.label_lib.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LabelLibraryImp_Factory implements Factory<LabelLibraryImp> {
  private final MembersInjector<LabelLibraryImp> labelLibraryImpMembersInjector;

  public LabelLibraryImp_Factory(MembersInjector<LabelLibraryImp> labelLibraryImpMembersInjector) {
    assert labelLibraryImpMembersInjector != null;
    this.labelLibraryImpMembersInjector = labelLibraryImpMembersInjector;
  }

  @Override
  public LabelLibraryImp get() {
    // No instance is cached, so every caller gets its own presenter.
    return MembersInjectors.injectMembers(labelLibraryImpMembersInjector, new LabelLibraryImp());
  }

  public static Factory<LabelLibraryImp> create(
      MembersInjector<LabelLibraryImp> labelLibraryImpMembersInjector) {
    return new LabelLibraryImp_Factory(labelLibraryImpMembersInjector);
  }
}
