package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.OrdersBaseFragment;
import com.evribex.qianyin.ui.activity.personal.order.finish.FinishFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_partake.WaitPartakeFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_pay.WaitPayFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.WaitRefundFragment;

/**
 * Order list tabs typed as OrdersBaseFragment. Each fragment is made on first request and reused
 * for this factory object.
 */
public class FragmentFactory {

    private FinishFragment sFinishFragment;
    private WaitPartakeFragment sWaitPartakeFragment;
    private WaitPayFragment sWaitPayFragment;
    private WaitRefundFragment sWaitRefundFragment;

    private FinishFragment getFinishFragment() {
        if (sFinishFragment == null) {
            sFinishFragment = new FinishFragment();
        }
        return sFinishFragment;
    }

    private WaitPartakeFragment getWaitPartakeFragment() {
        if (sWaitPartakeFragment == null) {
            sWaitPartakeFragment = new WaitPartakeFragment();
        }
        return sWaitPartakeFragment;
    }

    private WaitPayFragment getWaitPayFragment() {
        if (sWaitPayFragment == null) {
            sWaitPayFragment = new WaitPayFragment();
        }
        return sWaitPayFragment;
    }

    private WaitRefundFragment getWaitRefundFragment() {
        if (sWaitRefundFragment == null) {
            sWaitRefundFragment = new WaitRefundFragment();
        }
        return sWaitRefundFragment;
    }

    /**
     * Order is wait pay, wait partake, finish, wait refund. Positions outside 0 to 3 return null,
     * so the caller's tab count must stay at four.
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
            default:
                break;
        }
        return fragment;
    }
}
