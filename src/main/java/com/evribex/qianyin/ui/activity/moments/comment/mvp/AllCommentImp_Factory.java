/*
 * Each get call builds a new AllCommentImp and runs the members injector on it before returning
 * it.
 */
package com.evribex.qianyin.ui.activity.moments.comment.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies AllCommentImp by calling its no-arg constructor, then running the members injector on that
 * new instance.
 */
public final class AllCommentImp_Factory implements Factory<AllCommentImp> {
  private final MembersInjector<AllCommentImp> allCommentImpMembersInjector;

  public AllCommentImp_Factory(MembersInjector<AllCommentImp> allCommentImpMembersInjector) {
    assert allCommentImpMembersInjector != null;
    this.allCommentImpMembersInjector = allCommentImpMembersInjector;
  }

  @Override
  public AllCommentImp get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so its members are injected before any caller receives it.
    return MembersInjectors.injectMembers(allCommentImpMembersInjector, new AllCommentImp());
  }

  public static Factory<AllCommentImp> create(MembersInjector<AllCommentImp> allCommentImpMembersInjector) {
    return new AllCommentImp_Factory(allCommentImpMembersInjector);
  }
}
