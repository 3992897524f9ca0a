/*
 * Maps a pager position to one of three task fragments, creating each once per factory instance
 * and returning the cached object afterwards. Holding one factory keeps the same fragments across
 * calls, while a second factory builds its own set.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.ChallengeTaskFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.TestTaskFragment;

public class TaskFragmentFactory {

    /**
     * Lazily filled slots, where null means that position has not been requested yet.
     */
    private ChallengeTaskFragment mChallengeTaskFragment;
    private PunchTaskFragment mPunchTaskFragment;
    private TestTaskFragment mTestTaskFragment;

    private ChallengeTaskFragment getChallengeTaskFragment() {
        if (mChallengeTaskFragment == null) {
            mChallengeTaskFragment = new ChallengeTaskFragment();
        }

        return mChallengeTaskFragment;
    }

    private PunchTaskFragment getPunchTaskFragment() {
        if (mPunchTaskFragment == null) {
            mPunchTaskFragment = new PunchTaskFragment();
        }

        return mPunchTaskFragment;
    }

    private TestTaskFragment getTestTaskFragment() {
        if (mTestTaskFragment == null) {
            mTestTaskFragment = new TestTaskFragment();
        }

        return mTestTaskFragment;
    }

    /**
     * Position 0 gives the challenge fragment, 1 the punch fragment and 2 the test fragment. Any
     * other position leaves fragment null and returns it, so an out-of-range index yields no
     * fragment rather than an exception.
     */
    public InsideBaseFragment getFragments(int position) {
        InsideBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getChallengeTaskFragment();
                break;
            case 1:
                fragment = getPunchTaskFragment();
                break;
            case 2:
                fragment = getTestTaskFragment();
                break;
        }
        return fragment;
    }
}
