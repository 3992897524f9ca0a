/*
 * Dagger factory that builds a CaptureImp with its no-argument constructor and then runs the
 * supplied members injector on it. Each get() call therefore returns a new, injected presenter
 * instead of a shared one.
 */
package com.evribex.qianyin.ui.activity.scan.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CaptureImp_Factory implements Factory<CaptureImp> {
  private final MembersInjector<CaptureImp> captureImpMembersInjector;

  public CaptureImp_Factory(MembersInjector<CaptureImp> captureImpMembersInjector) {
    assert captureImpMembersInjector != null;
    this.captureImpMembersInjector = captureImpMembersInjector;
  }

  @Override
  public CaptureImp get() {
    return MembersInjectors.injectMembers(captureImpMembersInjector, new CaptureImp());
  }

  public static Factory<CaptureImp> create(
      MembersInjector<CaptureImp> captureImpMembersInjector) {
    return new CaptureImp_Factory(captureImpMembersInjector);
  }
}
