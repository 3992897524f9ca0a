/*
 * Dagger factory that creates a new LabelNewsMsgImp on each get call and runs the stored members
 * injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LabelNewsMsgImp_Factory implements Factory<LabelNewsMsgImp> {
  private final MembersInjector<LabelNewsMsgImp> labelNewsMsgImpMembersInjector;

  public LabelNewsMsgImp_Factory(MembersInjector<LabelNewsMsgImp> labelNewsMsgImpMembersInjector) {
    // Checked only when assertions are enabled, so without them a null injector is stored as
    // given.
    assert labelNewsMsgImpMembersInjector != null;
    this.labelNewsMsgImpMembersInjector = labelNewsMsgImpMembersInjector;
  }

  @Override
  public LabelNewsMsgImp get() {
    return MembersInjectors.injectMembers(labelNewsMsgImpMembersInjector, new LabelNewsMsgImp());
  }

  public static Factory<LabelNewsMsgImp> create(MembersInjector<LabelNewsMsgImp> labelNewsMsgImpMembersInjector) {
    return new LabelNewsMsgImp_Factory(labelNewsMsgImpMembersInjector);
  }
}
