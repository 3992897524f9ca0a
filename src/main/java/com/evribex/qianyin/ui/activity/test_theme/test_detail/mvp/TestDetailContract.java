/*
 * Declares the two sides of the test detail screen. The presenter takes a token and ids and starts
 * requests for the detail, the status, joining and collecting. The view gets one success and one
 * failure callback per request, and each failure carries the HTTP code and the error text.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TestDetailContract {

    /**
     * Each operation has a success/failure pair. Failures get the HTTP status code and the raw
     * error body as a string.
     */
    interface View extends BaseContract.AbstractView {

        void getDetailSuccess(Object body);

        void getDetailFailed(int errorCode, String msg);

        void getTestStatusSuccess(Object entity);

        void getTestStatusFailed(int errorCode, String msg);

        void partakeSuccess();

        void partakeFailed(int errorCode, String msg);

        void collectSuccess();

        void collectFailed(int errorCode, String msg);

        void cancelCollectSuccess();

        void cancelCollectFailed(int errorCode, String msg);
    }

    /**
     * Every method takes the token first. Collect, cancel and status also take a target string
     * alongside the numeric id.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getTestDetail(String token, int testId);

        void getTestStatusInfo(String token, String target, int id);

        void partakeTest(String token, int testId);

        void collect(String token, String target, int id);

        void cancelCollect(String token, String target, int id);
    }

}
