/*
 * Declares the list callbacks for a view and the request method for expired coupons. The presenter
 * answers each response through getListSuccess or getListFailed.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CouponExpiredContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 获取列表数据失败
         *
         * @param msg
         */
        void getListFailed(int code, String msg);

        /**
         * 获取列表数据成功
         *
         * @param body
         */
        void getListSuccess(Object body);
    }

    /**
     * The presenter is typed to this contract's View, so it can call both list callbacks.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取已过期的优惠券数据
         * @param token
         * @param status
         */
        void getCouponExpiredList(String token, int status);
    }
}
