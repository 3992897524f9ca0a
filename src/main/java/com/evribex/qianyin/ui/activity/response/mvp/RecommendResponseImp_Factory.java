/*
 * Dagger factory for RecommendResponseImp. The static create wraps a members injector. Every get()
 * constructs a fresh presenter and passes it through that injector, so this factory never shares
 * an instance.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendResponseImp_Factory implements Factory<RecommendResponseImp> {
  private final MembersInjector<RecommendResponseImp> recommendResponseImpMembersInjector;

  public RecommendResponseImp_Factory(
      MembersInjector<RecommendResponseImp> recommendResponseImpMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as is.
    assert recommendResponseImpMembersInjector != null;
    this.recommendResponseImpMembersInjector = recommendResponseImpMembersInjector;
  }

  @Override
  public RecommendResponseImp get() {
    return MembersInjectors.injectMembers(
        recommendResponseImpMembersInjector, new RecommendResponseImp());
  }

  public static Factory<RecommendResponseImp> create(
      MembersInjector<RecommendResponseImp> recommendResponseImpMembersInjector) {
    return new RecommendResponseImp_Factory(recommendResponseImpMembersInjector);
  }
}
