/*
 * Dagger factory that returns a new wiki presenter on every get. Each one is created with the
 * no-argument constructor and then passed through the members injector given to create or to the
 * constructor.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagoWikiImp_Factory implements Factory<TagoWikiImp> {
  private final MembersInjector<TagoWikiImp> tagoWikiImpMembersInjector;

  public TagoWikiImp_Factory(MembersInjector<TagoWikiImp> tagoWikiImpMembersInjector) {
    assert tagoWikiImpMembersInjector != null;
    this.tagoWikiImpMembersInjector = tagoWikiImpMembersInjector;
  }

  @Override
  public TagoWikiImp get() {
    return MembersInjectors.injectMembers(tagoWikiImpMembersInjector, new TagoWikiImp());
  }

  public static Factory<TagoWikiImp> create(
      MembersInjector<TagoWikiImp> tagoWikiImpMembersInjector) {
    return new TagoWikiImp_Factory(tagoWikiImpMembersInjector);
  }
}
