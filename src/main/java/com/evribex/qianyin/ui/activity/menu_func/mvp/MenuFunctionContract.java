/*
 * Pairs a view that receives the user-times body, or an HTTP status code and error text, with a
 * presenter that requests it with a token.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MenuFunctionContract {
    interface View extends BaseContract.AbstractView {
        void getUserTimesSuccess(Object response);

        void getUserTimesFailed(int errorCode, String errorMsg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getUserTimes(String token);
    }
}
