/*
 * Supplies CommonNoticeMsgImp instances to the dependency injection graph: each get builds a fresh
 * presenter with its empty constructor, then lets the stored members injector fill its injected
 * members before returning it.
 */
package com.evribex.qianyin.ui.activity.label_news.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonNoticeMsgImp_Factory implements Factory<CommonNoticeMsgImp> {
  private final MembersInjector<CommonNoticeMsgImp> commonNoticeMsgImpMembersInjector;

  public CommonNoticeMsgImp_Factory(MembersInjector<CommonNoticeMsgImp> commonNoticeMsgImpMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert commonNoticeMsgImpMembersInjector != null;
    this.commonNoticeMsgImpMembersInjector = commonNoticeMsgImpMembersInjector;
  }

  @Override
  public CommonNoticeMsgImp get() {
    return MembersInjectors.injectMembers(
        commonNoticeMsgImpMembersInjector, new CommonNoticeMsgImp());
  }

  public static Factory<CommonNoticeMsgImp> create(
      MembersInjector<CommonNoticeMsgImp> commonNoticeMsgImpMembersInjector) {
    return new CommonNoticeMsgImp_Factory(commonNoticeMsgImpMembersInjector);
  }
}
