/*
 * Maps a position from 0 to 2 to one of three coupon-list fragments. Each fragment is created once
 * on first request and then cached in a field, so the same factory keeps returning the same
 * instance. Any other position yields null.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponEnableFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponExpiredFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponIneffectiveFragment;

public class CouponFragmentFactory {

    private CouponEnableFragment mCouponEnableFragment;
    private CouponExpiredFragment mCouponExpiredFragment;
    private CouponIneffectiveFragment mCouponIneffectiveFragment;

    /**
     * Creates the fragment only while the field is still null. Later calls return the cached one,
     * and the other two getters behave the same.
     */
    private CouponEnableFragment getCouponEnableFragment() {
        if (mCouponEnableFragment == null) {
            mCouponEnableFragment = new CouponEnableFragment();
        }
        return mCouponEnableFragment;
    }

    private CouponExpiredFragment getCouponExpiredFragment() {
        if (mCouponExpiredFragment == null) {
            mCouponExpiredFragment = new CouponExpiredFragment();
        }
        return mCouponExpiredFragment;
    }

    private CouponIneffectiveFragment getCouponIneffectiveFragment() {
        if (mCouponIneffectiveFragment == null) {
            mCouponIneffectiveFragment = new CouponIneffectiveFragment();
        }
        return mCouponIneffectiveFragment;
    }

    /**
     * Position 1 selects the ineffective-coupon fragment and position 2 the expired one, which is
     * the reverse of the getter order above.
     */
    public InsideBaseFragment getFragments(int position) {
        InsideBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getCouponEnableFragment();
                break;
            case 1:
                fragment = getCouponIneffectiveFragment();
                break;
            case 2:
                fragment = getCouponExpiredFragment();
                break;
            // Unlisted positions, for example 3 or -1, return null.
            default:
                break;
        }
        return fragment;
    }
}
