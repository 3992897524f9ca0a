/*
 * Defines the MVP pairing for the punch-clock list screen. Each presenter request has a success
 * and a failed callback on the view: the body on success, or the HTTP code and error text on
 * failure.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PunchClockContract {

    interface View extends BaseContract.AbstractView {

        void getBannerSuccess(Object data);

        /**
         * code is the HTTP status of an unsuccessful response, and errorMsg is that response's
         * error body text.
         */
        void getBannerFailed(int code, String errorMsg);

        void getListSuccess(Object data);

        void getListFailed(int code, String errorMsg);

        void getRecommendSuccess(Object data);

        void getRecommendFailed(int code, String errorMsg);

    }

    /**
     * All arguments are passed on to the API request unchanged.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getBannerData(String token, int bannerType, String include);

        void getPunchClockList(String token, String sort, String order, int page, int pageSize);

        void getRecommendList(String token, int typeId, String include);

    }

}
