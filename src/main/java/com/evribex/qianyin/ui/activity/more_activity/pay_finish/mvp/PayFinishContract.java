/*
 * Pairs empty view and presenter interfaces whose only members come from the base MVP contract.
 */
package com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PayFinishContract {
    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }
}
