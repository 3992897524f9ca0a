package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Detail screen contract: the presenter fetches one coupon by id and reports to the view's success
 * or failure callback.
 */
public interface CouponDetailContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 获取详情失败
         *
         * @param code
         * @param msg
         */
        void getDetailFailed(int code, String msg);

        /**
         * 获取详情数据成功
         *
         * @param body
         */
        void getDetailSuccess(Object body);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 根据优惠券的id获取详情
         *
         * @param token
         * @param couponId
         * @param include
         */
        void getCouponDetail(String token, int couponId, String include);
    }
}
