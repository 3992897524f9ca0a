/*
 * Supplies LabelProgressImp instances to Dagger. Each get call builds a new presenter and runs the
 * stored members injector on it before returning it.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LabelProgressImp_Factory implements Factory<LabelProgressImp> {
    private final MembersInjector<LabelProgressImp> labelProgressImpMembersInjector;

    public LabelProgressImp_Factory(MembersInjector<LabelProgressImp> labelProgressImpMembersInjector) {
        // This check runs only when assertions are enabled.
        assert labelProgressImpMembersInjector != null;
        this.labelProgressImpMembersInjector = labelProgressImpMembersInjector;
    }

    @Override
    public LabelProgressImp get() {
        // A new presenter is built on each call, so separate callers never share one through this
        // factory.
        return MembersInjectors.injectMembers(this.labelProgressImpMembersInjector, new LabelProgressImp());
    }

    public static Factory<LabelProgressImp> create(MembersInjector<LabelProgressImp> labelProgressImpMembersInjector) {
        return new LabelProgressImp_Factory(labelProgressImpMembersInjector);
    }
}
