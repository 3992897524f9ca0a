/*
 * Defines the contract between the punch-clock detail screen and its presenter. The presenter
 * takes a token and an id, plus a target for the collect, cancel-collect and status requests. It
 * answers on the view through a success method or a failure method, and each failure method
 * carries the HTTP code and an error message.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PunchClockDetailContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 收藏
         */
        void collectSuccess();

        void collectFailed(int code, String msg);

        /**
         * 取消收藏
         */
        void cancelCollectSuccess();

        void cancelCollectFailed(int code, String msg);


        /**
         * The response body arrives untyped as Object, and the view converts it into whatever bean
         * it needs.
         */
        void getClocksStatusSuccess(Object data);

        void getClocksStatusFailed(int code, String msg);

        void getDetailSuccess(Object data);

        void getDetailFailed(int code, String msg);

        void partakeSuccess();

        void partakeFailed(int code, String msg);


    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * The same target and id pair is used by collectClocks and getClocksStatus.
         */
        void cancelCollectClocks(String token, String target, int id);


        void collectClocks(String token, String target, int id);

        void getClocksStatus(String token, String target, int id);

        void getPunchClockDetail(String token, int id);

        void partakePunchClock(String token, int id);
    }

}
