/*
 * Maps a position from 0 to 3 to one of four order-list fragments, returned as OrdersBaseFragment.
 * Each fragment is built lazily on its first request and cached in a field. Later calls on the
 * same factory therefore return the same instance with whatever state it already holds. Positions
 * outside 0 to 3 return null.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.OrdersBaseFragment;
import com.evribex.qianyin.ui.activity.personal.order.finish.FinishFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_partake.WaitPartakeFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_pay.WaitPayFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.WaitRefundFragment;

public class FragmentFactory {

    /**
     * Cache fields start out null and are set once by their getters, then kept for this factory's
     * lifetime.
     */
    private FinishFragment mFinishFragment;
    private WaitPartakeFragment mWaitPartakeFragment;
    private WaitPayFragment mWaitPayFragment;
    private WaitRefundFragment mWaitRefundFragment;

    /**
     * The null check means the fragment is only constructed on the first call. The three getters
     * below repeat this pattern.
     */
    private FinishFragment getFinishFragment() {
        if (mFinishFragment == null) {
            mFinishFragment = new FinishFragment();
        }
        return mFinishFragment;
    }

    private WaitPartakeFragment getWaitPartakeFragment() {
        if (mWaitPartakeFragment == null) {
            mWaitPartakeFragment = new WaitPartakeFragment();
        }
        return mWaitPartakeFragment;
    }

    private WaitPayFragment getWaitPayFragment() {
        if (mWaitPayFragment == null) {
            mWaitPayFragment = new WaitPayFragment();
        }
        return mWaitPayFragment;
    }

    private WaitRefundFragment getWaitRefundFragment() {
        if (mWaitRefundFragment == null) {
            mWaitRefundFragment = new WaitRefundFragment();
        }
        return mWaitRefundFragment;
    }

    /**
     * Tab order is wait-pay, wait-partake, finish, wait-refund. So position 2 returns
     * FinishFragment even though FinishFragment is the first field declared.
     */
    public OrdersBaseFragment getFragments(int position) {
        OrdersBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getWaitPayFragment();
                break;
            case 1:
                fragment = getWaitPartakeFragment();
                break;
            case 2:
                fragment = getFinishFragment();
                break;
            case 3:
                fragment = getWaitRefundFragment();
                break;
            // Any other position falls through and returns null.
            default:
                break;
        }
        return fragment;
    }
}
