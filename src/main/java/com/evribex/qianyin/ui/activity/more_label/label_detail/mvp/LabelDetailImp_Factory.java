/*
 * Supplies LabelDetailImp instances for Dagger: each get() builds a fresh presenter with its empty
 * constructor and then passes it through the members injector given at creation.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LabelDetailImp_Factory implements Factory<LabelDetailImp> {
  private final MembersInjector<LabelDetailImp> labelDetailImpMembersInjector;

  public LabelDetailImp_Factory(MembersInjector<LabelDetailImp> labelDetailImpMembersInjector) {
    // The null check only runs when Java assertions are enabled.
    assert labelDetailImpMembersInjector != null;
    this.labelDetailImpMembersInjector = labelDetailImpMembersInjector;
  }

  @Override
  public LabelDetailImp get() {
    return MembersInjectors.injectMembers(
        labelDetailImpMembersInjector, new LabelDetailImp());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<LabelDetailImp> create(
      MembersInjector<LabelDetailImp> labelDetailImpMembersInjector) {
    return new LabelDetailImp_Factory(labelDetailImpMembersInjector);
  }
}
