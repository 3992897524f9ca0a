/*
 * Supplies BestOverallImp instances for Dagger: each get() builds a fresh presenter with the empty
 * constructor and passes it through the stored members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BestOverallImp_Factory implements Factory<BestOverallImp> {
    private final MembersInjector<BestOverallImp> bestOverallImpMembersInjector;

    public BestOverallImp_Factory(MembersInjector<BestOverallImp> bestOverallImpMembersInjector) {
        // The null check runs only when Java assertions are enabled.
        assert bestOverallImpMembersInjector != null;
        this.bestOverallImpMembersInjector = bestOverallImpMembersInjector;
    }

    @Override
    public BestOverallImp get() {
        return MembersInjectors.injectMembers(bestOverallImpMembersInjector, new BestOverallImp());
    }

    /**
     * Static entry point equivalent to the constructor, returned as the Factory interface.
     */
    public static Factory<BestOverallImp> create(MembersInjector<BestOverallImp> bestOverallImpMembersInjector) {
        return new BestOverallImp_Factory(bestOverallImpMembersInjector);
    }
}
