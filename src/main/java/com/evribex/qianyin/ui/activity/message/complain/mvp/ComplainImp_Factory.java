package com.evribex.qianyin.ui.activity.message.complain.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ComplainImp_Factory implements Factory<ComplainImp> {
    private final MembersInjector<ComplainImp> complainImpMembersInjector;

    public ComplainImp_Factory(MembersInjector<ComplainImp> complainImpMembersInjector) {
        assert complainImpMembersInjector != null;
        this.complainImpMembersInjector = complainImpMembersInjector;
    }

    @Override
    public ComplainImp get() {
        return MembersInjectors.injectMembers(complainImpMembersInjector, new ComplainImp());
    }

    public static Factory<ComplainImp> create(MembersInjector<ComplainImp> complainImpMembersInjector) {
        return new ComplainImp_Factory(complainImpMembersInjector);
    }
}
