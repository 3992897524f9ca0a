/*
 * Pairs an empty view interface with a presenter interface that is typed to that view.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CouponContract {

    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }
}
