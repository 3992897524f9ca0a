/*
 * Gives Dagger ChallengeDetailImp presenters: get() creates a new instance on every call, applies
 * the stored members injector to it and returns it, so no instance is shared between callers.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChallengeDetailImp_Factory implements Factory<ChallengeDetailImp> {
    private final MembersInjector<ChallengeDetailImp> challengeDetailImpMembersInjector;

    public ChallengeDetailImp_Factory(MembersInjector<ChallengeDetailImp> challengeDetailImpMembersInjector) {
        // Checked only when Java assertions are enabled.
        assert challengeDetailImpMembersInjector != null;
        this.challengeDetailImpMembersInjector = challengeDetailImpMembersInjector;
    }

    @Override
    public ChallengeDetailImp get() {
        return MembersInjectors.injectMembers(challengeDetailImpMembersInjector, new ChallengeDetailImp());
    }

    /**
     * Static shorthand for the constructor, typed as Factory.
     */
    public static Factory<ChallengeDetailImp> create(MembersInjector<ChallengeDetailImp> challengeDetailImpMembersInjector) {
        return new ChallengeDetailImp_Factory(challengeDetailImpMembersInjector);
    }
}
