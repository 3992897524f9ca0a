/*
 * Defines the two sides of account registration: the presenter takes a token, name and gender, and
 * reports back through registerSuccess or registerFailed.
 */
package com.evribex.qianyin.ui.activity.register_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * des:注册信息契约类
 **/
public interface RegisterInfoContract {

    interface View extends BaseContract.AbstractView {

        //注册账号成功
        void registerSuccess();

        //注册账号失败
        void registerFailed(int code, String error);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        //注册账号
        void registerAccount(String token, String name, int gender);
    }

}
