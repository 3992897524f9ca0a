/*
 * Supplies TagoApplyImp instances to Dagger. Each get call creates a presenter and passes it
 * through the stored members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagoApplyImp_Factory implements Factory<TagoApplyImp> {
  private final MembersInjector<TagoApplyImp> tagoApplyImpMembersInjector;

  public TagoApplyImp_Factory(MembersInjector<TagoApplyImp> tagoApplyImpMembersInjector) {
    // This check runs only when assertions are enabled.
    assert tagoApplyImpMembersInjector != null;
    this.tagoApplyImpMembersInjector = tagoApplyImpMembersInjector;
  }

  @Override
  public TagoApplyImp get() {
    // Each call gives a new, separately injected presenter.
    return MembersInjectors.injectMembers(
        tagoApplyImpMembersInjector, new TagoApplyImp());
  }

  public static Factory<TagoApplyImp> create(
      MembersInjector<TagoApplyImp> tagoApplyImpMembersInjector) {
    return new TagoApplyImp_Factory(tagoApplyImpMembersInjector);
  }
}
