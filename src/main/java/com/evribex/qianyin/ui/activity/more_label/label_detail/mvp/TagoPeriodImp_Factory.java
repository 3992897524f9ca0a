/*
 * Supplies TagoPeriodImp instances for Dagger: each get() constructs a new presenter and runs the
 * stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagoPeriodImp_Factory implements Factory<TagoPeriodImp> {
  private final MembersInjector<TagoPeriodImp> tagoPeriodImpMembersInjector;

  public TagoPeriodImp_Factory(MembersInjector<TagoPeriodImp> tagoPeriodImpMembersInjector) {
    // This null check is skipped unless Java assertions are enabled, so a null injector would only
    // fail later in get().
    assert tagoPeriodImpMembersInjector != null;
    this.tagoPeriodImpMembersInjector = tagoPeriodImpMembersInjector;
  }

  @Override
  public TagoPeriodImp get() {
    return MembersInjectors.injectMembers(
        tagoPeriodImpMembersInjector, new TagoPeriodImp());
  }

  public static Factory<TagoPeriodImp> create(
      MembersInjector<TagoPeriodImp> tagoPeriodImpMembersInjector) {
    return new TagoPeriodImp_Factory(tagoPeriodImpMembersInjector);
  }
}
