/*
 * Dagger factory for the presenter. Each get() builds a fresh PublishOthersImp and runs it through
 * the members injector before returning it, so callers never share an instance. The constructor
 * assert only fires when assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.publish.publish_others.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishOthersImp_Factory implements Factory<PublishOthersImp> {
  private final MembersInjector<PublishOthersImp> publishOthersImpMembersInjector;

  public PublishOthersImp_Factory(MembersInjector<PublishOthersImp> publishOthersImpMembersInjector) {
    assert publishOthersImpMembersInjector != null;
    this.publishOthersImpMembersInjector = publishOthersImpMembersInjector;
  }

  @Override
  public PublishOthersImp get() {
    return MembersInjectors.injectMembers(
        publishOthersImpMembersInjector, new PublishOthersImp());
  }

  public static Factory<PublishOthersImp> create(
      MembersInjector<PublishOthersImp> publishOthersImpMembersInjector) {
    return new PublishOthersImp_Factory(publishOthersImpMembersInjector);
  }
}
