/*
 * Supplies FeedbackImp instances for dependency injection. Each get() builds a new presenter with
 * the no-argument constructor, then runs the held members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackImp_Factory implements Factory<FeedbackImp> {
  private final MembersInjector<FeedbackImp> feedbackImpMembersInjector;

  public FeedbackImp_Factory(MembersInjector<FeedbackImp> feedbackImpMembersInjector) {
    assert feedbackImpMembersInjector != null;
    this.feedbackImpMembersInjector = feedbackImpMembersInjector;
  }

  @Override
  public FeedbackImp get() {
    return MembersInjectors.injectMembers(feedbackImpMembersInjector, new FeedbackImp());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<FeedbackImp> create(MembersInjector<FeedbackImp> feedbackImpMembersInjector) {
    return new FeedbackImp_Factory(feedbackImpMembersInjector);
  }
}
