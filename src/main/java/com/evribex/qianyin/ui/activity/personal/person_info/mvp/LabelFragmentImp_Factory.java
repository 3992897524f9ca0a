/*
 * Builds a LabelFragmentImp for dependency injection: each get() call makes a new instance with
 * the no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("ALL")
public final class LabelFragmentImp_Factory implements Factory<LabelFragmentImp> {

  private final MembersInjector<LabelFragmentImp> labelFragmentImpMembersInjector;

    public LabelFragmentImp_Factory(MembersInjector<LabelFragmentImp> labelFragmentImpMembersInjector) {
    // The null check is a Java assert, so it runs only when assertions are enabled.
    assert labelFragmentImpMembersInjector != null;
    this.labelFragmentImpMembersInjector = labelFragmentImpMembersInjector;
  }

    public static Factory<LabelFragmentImp> create(MembersInjector<LabelFragmentImp> labelFragmentImpMembersInjector) {
        return new LabelFragmentImp_Factory(labelFragmentImpMembersInjector);
  }

  @Override
  public LabelFragmentImp get() {
      return MembersInjectors.injectMembers(labelFragmentImpMembersInjector, new LabelFragmentImp());
  }

}
