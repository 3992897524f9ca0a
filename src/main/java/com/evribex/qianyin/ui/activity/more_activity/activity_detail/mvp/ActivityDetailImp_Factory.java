/*
 * Dagger factory that creates an ActivityDetailImp through its no-argument constructor and then
 * runs the given members injector on it. Each call to get returns a new instance.
 */
package com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityDetailImp_Factory implements Factory<ActivityDetailImp> {
  private final MembersInjector<ActivityDetailImp> activityDetailImpMembersInjector;

  public ActivityDetailImp_Factory(MembersInjector<ActivityDetailImp> activityDetailImpMembersInjector) {
    // The assert is checked only when assertions are enabled; otherwise a null injector is stored
    // as given.
    assert activityDetailImpMembersInjector != null;
    this.activityDetailImpMembersInjector = activityDetailImpMembersInjector;
  }

  @Override
  public ActivityDetailImp get() {
    return MembersInjectors.injectMembers(
        activityDetailImpMembersInjector, new ActivityDetailImp());
  }

  public static Factory<ActivityDetailImp> create(
      MembersInjector<ActivityDetailImp> activityDetailImpMembersInjector) {
    return new ActivityDetailImp_Factory(activityDetailImpMembersInjector);
  }
}
