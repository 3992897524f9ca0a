/*
 * Pairs the about screen's view callbacks with the presenter request that fetches app information,
 * so that the view receives either the reply body or an HTTP status code with the error text.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface AboutContract {
    interface View extends BaseContract.AbstractView {
        void getInfoSuccess(Object result);

        void getInfoFailed(int code, String error);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getAboutInfo(String token);
    }
}
