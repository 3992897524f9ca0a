/*
 * Maps a tab position from 0 to 5 to one of six collection-list fragments, all returned under the
 * common InsideBaseFragment type. Each fragment is created lazily the first time its position is
 * asked for. After that it is cached in a field, so later requests on the same factory reuse it
 * instead of building a new one. Positions not covered by the switch return null. The caller has
 * to check for null, or stay within 0 to 5.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ActCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ChallengeCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.GoodsCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.PunchCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TagoCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TestCollectFragment;

public class CollectionFragmentFactory {

    /**
     * Cache fields, one per fragment type. They are null until the matching getter first runs, and
     * are never cleared afterwards.
     */
    private ActCollectFragment mActCollectFragment;
    private ChallengeCollectFragment mChallengeCollectFragment;
    private GoodsCollectFragment mGoodsCollectFragment;
    private PunchCollectFragment mPunchCollectFragment;
    private TagoCollectFragment mTagoCollectFragment;
    private TestCollectFragment mTestCollectFragment;

    /**
     * This is a lazy getter: the null check means the fragment is constructed only on the first
     * call. The five getters that follow work the same way.
     */
    private ActCollectFragment getActCollectFragment() {
        if (mActCollectFragment == null) {
            mActCollectFragment = new ActCollectFragment();
        }
        return mActCollectFragment;
    }

    private ChallengeCollectFragment getChallengeCollectFragment() {
        if (mChallengeCollectFragment == null) {
            mChallengeCollectFragment = new ChallengeCollectFragment();
        }
        return mChallengeCollectFragment;
    }

    private GoodsCollectFragment getGoodsCollectFragment() {
        if (mGoodsCollectFragment == null) {
            mGoodsCollectFragment = new GoodsCollectFragment();
        }
        return mGoodsCollectFragment;
    }

    private PunchCollectFragment getPunchCollectFragment() {
        if (mPunchCollectFragment == null) {
            mPunchCollectFragment = new PunchCollectFragment();
        }
        return mPunchCollectFragment;
    }

    private TagoCollectFragment getTagoCollectFragment() {
        if (mTagoCollectFragment == null) {
            mTagoCollectFragment = new TagoCollectFragment();
        }
        return mTagoCollectFragment;
    }

    private TestCollectFragment getTestCollectFragment() {
        if (mTestCollectFragment == null) {
            mTestCollectFragment = new TestCollectFragment();
        }
        return mTestCollectFragment;
    }

    /**
     * Position order here is Act, Tago, Challenge, Punch, Test, Goods, which differs from the
     * field order above. So position 5 returns GoodsCollectFragment even though its field is
     * declared third. Asking for 5 twice gives the identical object both times.
     */
    public InsideBaseFragment getFragments(int position) {
        InsideBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getActCollectFragment();
                break;
            case 1:
                fragment = getTagoCollectFragment();
                break;
            case 2:
                fragment = getChallengeCollectFragment();
                break;
            case 3:
                fragment = getPunchCollectFragment();
                break;
            case 4:
                fragment = getTestCollectFragment();
                break;
            case 5:
                fragment = getGoodsCollectFragment();
                break;
            // Any position other than 0 to 5 lands here and returns the initial null.
            default:
                break;
        }
        return fragment;
    }
}
