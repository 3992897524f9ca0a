/*
 * Builds MoreChallengeImp for Dagger: every get() call makes a new presenter with the empty
 * constructor and returns it after the stored members injector has processed it.
 */
package com.evribex.qianyin.ui.activity.more_challenge.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoreChallengeImp_Factory implements Factory<MoreChallengeImp> {
    private final MembersInjector<MoreChallengeImp> moreChallengeImpMembersInjector;

    public MoreChallengeImp_Factory(MembersInjector<MoreChallengeImp> moreChallengeImpMembersInjector) {
        // This null check is skipped unless Java assertions are enabled.
        assert moreChallengeImpMembersInjector != null;
        this.moreChallengeImpMembersInjector = moreChallengeImpMembersInjector;
    }

    @Override
    public MoreChallengeImp get() {
        return MembersInjectors.injectMembers(moreChallengeImpMembersInjector, new MoreChallengeImp());
    }

    /**
     * Static shorthand for the constructor, typed as Factory.
     */
    public static Factory<MoreChallengeImp> create(MembersInjector<MoreChallengeImp> moreChallengeImpMembersInjector) {
        return new MoreChallengeImp_Factory(moreChallengeImpMembersInjector);
    }
}
