/*
 * Defines the splash token update exchange: the presenter takes a token and answers the view with
 * response data or an error code and message.
 */
package com.evribex.qianyin.ui.activity.splash.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * description: 欢迎页Contact
 */

public interface SplashContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void updateToken(String token);
    }

    interface View extends BaseContract.AbstractView {

        void updateTokenSuccess(Object data);

        void updateTokenFailed(int code, String msg);
    }
}
