/*
 * Provides ResponseImp to Dagger. It creates a new instance on each get() and runs the held
 * members injector on it, so injected members are filled before the instance is returned.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResponseImp_Factory implements Factory<ResponseImp> {
  private final MembersInjector<ResponseImp> responseImpMembersInjector;

  public ResponseImp_Factory(MembersInjector<ResponseImp> responseImpMembersInjector) {
    // Skipped entirely unless assertions are on.
    assert responseImpMembersInjector != null;
    this.responseImpMembersInjector = responseImpMembersInjector;
  }

  @Override
  public ResponseImp get() {
    return MembersInjectors.injectMembers(responseImpMembersInjector, new ResponseImp());
  }

  public static Factory<ResponseImp> create(
      MembersInjector<ResponseImp> responseImpMembersInjector) {
    return new ResponseImp_Factory(responseImpMembersInjector);
  }
}
