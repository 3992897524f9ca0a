/*
 * Dagger factory for TagoLossImp. Each get call builds a new instance with the no-argument
 * constructor and runs the supplied members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagoLossImp_Factory implements Factory<TagoLossImp> {
  private final MembersInjector<TagoLossImp> tagoLossImpMembersInjector;

  public TagoLossImp_Factory(MembersInjector<TagoLossImp> tagoLossImpMembersInjector) {
    // This check only runs when JVM assertions are enabled; otherwise a null injector is stored as
    // is.
    assert tagoLossImpMembersInjector != null;
    this.tagoLossImpMembersInjector = tagoLossImpMembersInjector;
  }

  @Override
  public TagoLossImp get() {
    return MembersInjectors.injectMembers(
        tagoLossImpMembersInjector, new TagoLossImp());
  }

  public static Factory<TagoLossImp> create(
      MembersInjector<TagoLossImp> tagoLossImpMembersInjector) {
    return new TagoLossImp_Factory(tagoLossImpMembersInjector);
  }
}
