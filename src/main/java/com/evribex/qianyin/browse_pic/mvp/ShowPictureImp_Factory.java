/*
 * Dagger factory for ShowPictureImp: each get() constructs a new instance and runs the member
 * injector on it before returning it, and create() wraps a given injector.
 */
package com.evribex.qianyin.browse_pic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShowPictureImp_Factory implements Factory<ShowPictureImp> {
  private final MembersInjector<ShowPictureImp> showPictureImpMembersInjector;

  public ShowPictureImp_Factory(MembersInjector<ShowPictureImp> showPictureImpMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert showPictureImpMembersInjector != null;
    this.showPictureImpMembersInjector = showPictureImpMembersInjector;
  }

  @Override
  public ShowPictureImp get() {
    return MembersInjectors.injectMembers(
        showPictureImpMembersInjector, new ShowPictureImp());
  }

  public static Factory<ShowPictureImp> create(
      MembersInjector<ShowPictureImp> showPictureImpMembersInjector) {
    return new ShowPictureImp_Factory(showPictureImpMembersInjector);
  }
}
