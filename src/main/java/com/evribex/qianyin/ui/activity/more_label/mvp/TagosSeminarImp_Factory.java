/*
 * Dagger factory for TagosSeminarImp. get creates the presenter with its empty constructor, lets
 * the stored members injector fill it in and returns it, so each call yields a new instance.
 * create is a static shortcut for the constructor.
 */
package com.evribex.qianyin.ui.activity.more_label.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagosSeminarImp_Factory implements Factory<TagosSeminarImp> {
  private final MembersInjector<TagosSeminarImp> tagosSeminarImpMembersInjector;

  public TagosSeminarImp_Factory(MembersInjector<TagosSeminarImp> tagosSeminarImpMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert tagosSeminarImpMembersInjector != null;
    this.tagosSeminarImpMembersInjector = tagosSeminarImpMembersInjector;
  }

  @Override
  public TagosSeminarImp get() {
    return MembersInjectors.injectMembers(
        tagosSeminarImpMembersInjector, new TagosSeminarImp());
  }

  public static Factory<TagosSeminarImp> create(
      MembersInjector<TagosSeminarImp> tagosSeminarImpMembersInjector) {
    return new TagosSeminarImp_Factory(tagosSeminarImpMembersInjector);
  }
}
