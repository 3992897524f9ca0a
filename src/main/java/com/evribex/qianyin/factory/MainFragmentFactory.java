/*
 * Maps the main screen's positions to four top-level fragments. Each fragment is built on first
 * request and then cached, so repeated calls on the same factory reuse it. Only positions 0, 1, 3
 * and 4 have a fragment.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.BaseFragment;
import com.evribex.qianyin.ui.fragment.home.HomeFragment;
import com.evribex.qianyin.ui.fragment.mine.person.PersonFragment;
import com.evribex.qianyin.ui.fragment.tick.TickFragment;
import com.evribex.qianyin.ui.fragment.times.TimesFragment;

public class MainFragmentFactory {

    /**
     * These cache fields are null until first requested and then kept for this factory's lifetime.
     */
    private HomeFragment mHomeFragment;
    private PersonFragment mPersonFragment;
    private TickFragment mTickFragment;
    private TimesFragment mTimesFragment;

    /**
     * Creates the fragment on the first call only. Every later call returns the stored instance.
     */
    private HomeFragment getHomeFragment() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        return mHomeFragment;
    }

    private PersonFragment getPersonFragment() {
        if (mPersonFragment == null) {
            mPersonFragment = new PersonFragment();
        }
        return mPersonFragment;
    }

    private TickFragment getTickFragment() {
        if (mTickFragment == null) {
            mTickFragment = new TickFragment();
        }
        return mTickFragment;
    }

    private TimesFragment getTimesFragment() {
        if (mTimesFragment == null) {
            mTimesFragment = new TimesFragment();
        }
        return mTimesFragment;
    }

    /**
     * Position 2 has no case, so it returns null just like 5 or -1 do. Positions 3 and 4 map to
     * TickFragment and PersonFragment.
     */
    public BaseFragment getFragments(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getHomeFragment();
                break;
            case 1:
                fragment = getTimesFragment();
                break;
            case 3:
                fragment = getTickFragment();
                break;
            case 4:
                fragment = getPersonFragment();
                break;

        }
        return fragment;

    }
}
