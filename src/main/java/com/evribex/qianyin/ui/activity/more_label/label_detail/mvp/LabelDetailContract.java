/*
 * Pairs each tago request a presenter can make (detail, status, collect, cancel collect, receive
 * coupon) with a success and a failed callback on the view; LabelDetailImp implements the
 * presenter side.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface LabelDetailContract {

    interface View extends BaseContract.AbstractView {
        void getDetailSuccess(Object o);

        /**
         * Failed callbacks get the HTTP status and the error body text; thrown errors go to
         * showThrowable instead.
         */
        void getDetailFailed(int code, String error);

        void collectSuccess();

        void collectFailed(int code, String error);

        void cancelCollectSuccess();

        void cancelCollectFailed(int code, String error);

        /**
         * Receives the response body as an untyped Object, left for the view to interpret.
         */
        void getTagoStatusSuccess(Object o);

        void getTagoStatusFailed(int code, String error);

        void receiveCouponSuccess();

        void receiveCouponFailed(int code, String error);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getTagoDetail(String userToken, int tagoId, String include);

        void collectTagos(String userToken, String target, int tagoId);

        void cancelCollectTagos(String userToken, String target, int tagoId);

        void getTagoStatus(String userToken, String target, int tagoId);

        void receiveCoupon(String userToken, int couponId);
    }
}
