/*
 * Dagger factory for PublishMomentImp: each get() creates a new presenter through the no-argument
 * constructor and runs the stored members injector on it before returning it. create only wraps
 * the injector in a new factory.
 */
package com.evribex.qianyin.ui.activity.publish.moment.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishMomentImp_Factory implements Factory<PublishMomentImp> {
  private final MembersInjector<PublishMomentImp> publishMomentImpMembersInjector;

  public PublishMomentImp_Factory(MembersInjector<PublishMomentImp> publishMomentImpMembersInjector) {
    assert publishMomentImpMembersInjector != null;
    this.publishMomentImpMembersInjector = publishMomentImpMembersInjector;
  }

  @Override
  public PublishMomentImp get() {
    // injectMembers returns the same instance it was given, once injection has been applied to it.
    return MembersInjectors.injectMembers(
        publishMomentImpMembersInjector, new PublishMomentImp());
  }

  public static Factory<PublishMomentImp> create(
      MembersInjector<PublishMomentImp> publishMomentImpMembersInjector) {
    return new PublishMomentImp_Factory(publishMomentImpMembersInjector);
  }
}
