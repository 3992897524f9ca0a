package com.evribex.qianyin.ui.fragment.times.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Contract for the times page. Each request reports back through a Success and Failed pair;
 * failures carry the HTTP status and the raw error body text.
 */
public interface TimesContract {

    interface View extends BaseContract.AbstractView {

        void getUserTimesSuccess(Object data);

        void getUserTimesFailed(int code, String msg);

        void getInfoSuccess(Object data);

        void getInfoFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getUserTimes(String token, String userId);

        void getUserInfo(String token);
    }
}
