/*
 * Pairs a show-times view, which receives either a success object or an HTTP error code with its
 * error text, with a presenter that requests those times for one user.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TimerFragmentContract {
    interface View extends BaseContract.AbstractView {
        void getUserTimesFailed(int code, String errorBody);

        void getUserTimesSuccess(Object object);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * The implementation names the second parameter userId and passes it straight to the API.
         */
        void getUserShowTimes(String authorization, String id);
    }
}
