/*
 * Supplies TagoApplyResultImp instances to Dagger. Each get call creates a presenter, applies the
 * stored members injector to it and returns it.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagoApplyResultImp_Factory implements Factory<TagoApplyResultImp> {
  private final MembersInjector<TagoApplyResultImp> tagoApplyResultImpMembersInjector;

  public TagoApplyResultImp_Factory(MembersInjector<TagoApplyResultImp> tagoApplyResultImpMembersInjector) {
    // This check runs only when assertions are enabled.
    assert tagoApplyResultImpMembersInjector != null;
    this.tagoApplyResultImpMembersInjector = tagoApplyResultImpMembersInjector;
  }

  @Override
  public TagoApplyResultImp get() {
    // Each call builds a fresh presenter, so no state carries over between callers unless the
    // component keeps one.
    return MembersInjectors.injectMembers(
        tagoApplyResultImpMembersInjector, new TagoApplyResultImp());
  }

  public static Factory<TagoApplyResultImp> create(
      MembersInjector<TagoApplyResultImp> tagoApplyResultImpMembersInjector) {
    return new TagoApplyResultImp_Factory(tagoApplyResultImpMembersInjector);
  }
}
