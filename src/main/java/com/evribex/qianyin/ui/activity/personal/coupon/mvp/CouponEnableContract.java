/*
 * Declares the two callbacks a list view must handle and the request method for usable coupons.
 * The presenter reports each response through getListSuccess or getListFailed.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CouponEnableContract {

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
     * Its view type is this contract's View, so the presenter can call the two list callbacks
     * directly.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取可使用的优惠券数据
         * @param token
         * @param status
         */
        void getCouponEnableList(String token, int status);
    }
}
