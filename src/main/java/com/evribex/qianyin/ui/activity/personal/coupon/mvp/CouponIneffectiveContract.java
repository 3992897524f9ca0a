package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CouponIneffectiveContract {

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
     * Presenter for coupons not yet in effect; CouponIneffectiveFragment always passes status 4.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取未生效的优惠券数据
         * @param token
         */
        void getCouponIneffectiveList(String token, int status);
    }
}
