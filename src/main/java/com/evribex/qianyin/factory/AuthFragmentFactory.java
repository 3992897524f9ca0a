/*
 * Maps a tab position from 0 to 5 to one of six fragments under the signer-info screen. Each
 * fragment is built on its first request and then kept in a field of this factory. Repeated calls
 * with the same position on the same factory hand back the same instance, so whatever state that
 * fragment holds carries over between calls. A new factory starts with every field null and builds
 * fresh fragments. Positions outside 0 to 5 yield null.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthActivityFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthChallengeFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthClockFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthPluginFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthTestFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.TagosListFragment;

public class AuthFragmentFactory {

    /**
     * Each of these fields stays null until its getter runs once, and then holds that single
     * instance for as long as this factory lives.
     */
    private AuthPluginFragment mAuthPluginFragment;
    private TagosListFragment mSignerTagosFragment;
    private AuthActivityFragment mAuthActivityFragment;
    private AuthChallengeFragment mAuthChallengeFragment;
    private AuthClockFragment mAuthClockFragment;
    private AuthTestFragment mAuthTestFragment;

    /**
     * On the first call the field is null and a new fragment is created. Every later call skips
     * the constructor and returns the stored object. The other five getters below follow the same
     * pattern.
     */
    private AuthActivityFragment getAuthActivityFragment() {
        if (mAuthActivityFragment == null) {
            mAuthActivityFragment = new AuthActivityFragment();
        }
        return mAuthActivityFragment;
    }

    private AuthChallengeFragment getAuthChallengeFragment() {
        if (mAuthChallengeFragment == null) {
            mAuthChallengeFragment = new AuthChallengeFragment();
        }
        return mAuthChallengeFragment;
    }

    private AuthClockFragment getAuthClockFragment() {
        if (mAuthClockFragment == null) {
            mAuthClockFragment = new AuthClockFragment();
        }
        return mAuthClockFragment;
    }

    private AuthPluginFragment getAuthPluginFragment() {
        if (mAuthPluginFragment == null) {
            mAuthPluginFragment = new AuthPluginFragment();
        }
        return mAuthPluginFragment;
    }

    private AuthTestFragment getAuthTestFragment() {
        if (mAuthTestFragment == null) {
            mAuthTestFragment = new AuthTestFragment();
        }
        return mAuthTestFragment;
    }

    private TagosListFragment getSignerTagosFragment() {
        if (mSignerTagosFragment == null) {
            mSignerTagosFragment = new TagosListFragment();
        }
        return mSignerTagosFragment;
    }

    /**
     * The order of the switch cases, not the order of the fields, sets which fragment sits at each
     * position. For example, position 1 returns the TagosListFragment, while AuthActivityFragment
     * comes at position 2. There is no default branch, so any other value, such as 6 or -1, leaves
     * fragment at its initial null and returns it.
     */
    public InsideBaseFragment getFragments(int position) {
        InsideBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getAuthPluginFragment();
                break;
            case 1:
                fragment = getSignerTagosFragment();
                break;
            case 2:
                fragment = getAuthActivityFragment();
                break;
            case 3:
                fragment = getAuthChallengeFragment();
                break;
            case 4:
                fragment = getAuthClockFragment();
                break;
            case 5:
                fragment = getAuthTestFragment();
                break;

        }
        return fragment;

    }
}
