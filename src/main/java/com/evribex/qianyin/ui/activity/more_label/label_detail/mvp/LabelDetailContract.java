package com.evribex.qianyin.ui.activity.more_label.label_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface LabelDetailContract {

    /**
     * Failure callbacks get the HTTP status code and the raw error-body text. Detail and status
     * successes get the untyped response body.
     */
    interface View extends BaseContract.AbstractView {
        void getDetailSuccess(Object o);

        void getDetailFailed(int code, String error);

        void collectSuccess();

        void collectFailed(int code, String error);

        void cancelCollectSuccess();

        void cancelCollectFailed(int code, String error);

        void getTagoStatusSuccess(Object o);

        void getTagoStatusFailed(int code, String error);

        void receiveCouponSuccess();

        void receiveCouponFailed(int code, String error);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * Argument order differs between methods; follow each signature exactly.
         */
        void getTagoDetail(String tagoId, int userType, String userToken);

        void collectTagos(String userToken, String tagoId, int type);

        void cancelCollectTagos(String userToken, String tagoId, int type);

        void getTagoStatus(String tagoId, String userToken, int userType);

        void receiveCoupon(String couponId, int userType);
    }
}
