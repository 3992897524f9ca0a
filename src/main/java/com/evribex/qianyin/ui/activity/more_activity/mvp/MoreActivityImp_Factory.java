/*
 * Dagger factory that builds a new MoreActivityImp on every get() call and runs the stored members
 * injector on it before returning it, so no instance is shared between calls. The constructor's
 * assert rejects a null injector only when Java assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.more_activity.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class MoreActivityImp_Factory implements Factory<MoreActivityImp> {
    private final MembersInjector<MoreActivityImp> moreActivityImpMembersInjector;

    public MoreActivityImp_Factory(MembersInjector<MoreActivityImp> moreActivityImpMembersInjector) {
        assert moreActivityImpMembersInjector != null;
        this.moreActivityImpMembersInjector = moreActivityImpMembersInjector;
    }

    @Override
    public MoreActivityImp get() {
        return MembersInjectors.injectMembers(moreActivityImpMembersInjector, new MoreActivityImp());
    }

    // Static creator that only wraps the constructor and adds no behavior of its own.
    public static Factory<MoreActivityImp> create(
        MembersInjector<MoreActivityImp> moreActivityImpMembersInjector) {
        return new MoreActivityImp_Factory(moreActivityImpMembersInjector);
    }
}
