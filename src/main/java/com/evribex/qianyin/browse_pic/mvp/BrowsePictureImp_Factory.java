/*
 * Dagger factory for BrowsePictureImp: each get() constructs a new instance and runs the member
 * injector on it before returning it, and create() wraps a given injector.
 */
package com.evribex.qianyin.browse_pic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BrowsePictureImp_Factory implements Factory<BrowsePictureImp> {
  private final MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector;

  public BrowsePictureImp_Factory(MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert browsePictureImpMembersInjector != null;
    this.browsePictureImpMembersInjector = browsePictureImpMembersInjector;
  }

  @Override
  public BrowsePictureImp get() {
    return MembersInjectors.injectMembers(
        browsePictureImpMembersInjector, new BrowsePictureImp());
  }

  public static Factory<BrowsePictureImp> create(
      MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector) {
    return new BrowsePictureImp_Factory(browsePictureImpMembersInjector);
  }
}
