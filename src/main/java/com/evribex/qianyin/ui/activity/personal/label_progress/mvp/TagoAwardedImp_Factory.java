/*
 * Supplies TagoAwardedImp instances to Dagger. Each get call creates a presenter, runs the stored
 * members injector on it and returns the result.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagoAwardedImp_Factory implements Factory<TagoAwardedImp> {
  private final MembersInjector<TagoAwardedImp> tagoAwardedImpMembersInjector;

  public TagoAwardedImp_Factory(MembersInjector<TagoAwardedImp> tagoAwardedImpMembersInjector) {
    // This check runs only when assertions are enabled.
    assert tagoAwardedImpMembersInjector != null;
    this.tagoAwardedImpMembersInjector = tagoAwardedImpMembersInjector;
  }

  @Override
  public TagoAwardedImp get() {
    // A new presenter is created and injected on each call.
    return MembersInjectors.injectMembers(
        tagoAwardedImpMembersInjector, new TagoAwardedImp());
  }

  public static Factory<TagoAwardedImp> create(
      MembersInjector<TagoAwardedImp> tagoAwardedImpMembersInjector) {
    return new TagoAwardedImp_Factory(tagoAwardedImpMembersInjector);
  }
}
