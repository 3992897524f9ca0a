/*
 * Declares the contract for phone registration: the presenter offers three requests (an SMS code,
 * user info by token, and phone registration), and the view gets either a success callback with
 * the raw body or a failure callback with the HTTP code and error text for each.
 */
package com.evribex.qianyin.ui.activity.register.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface RegisterContract {

    interface View extends BaseContract.AbstractView{

        void getSmsCodeSuccess(Object obj);
        void getSmsCodeFailed(int code, String message);

        void getUserMsgSuccess(Object obj);
        void getUserMsgFailed(int code, String message);

        void registerPhoneSuccess(Object obj);
        void registerPhoneFailed(int code, String message);
    }

    interface Presenter extends BaseContract.AbstractPresenter<RegisterContract.View>{

        void getSmsCode(String mobile);

        void getUserMsg(String token);

        void registerPhone(String key, String code, int autoReg);
    }
}
