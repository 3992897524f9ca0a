package com.evribex.qianyin.ui.activity.login.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Contract for the login screen: SMS-code login, and WeChat or Alipay login followed by binding a
 * phone. Each request reports back through a Success and Failed pair; failures carry the HTTP
 * status and the raw error body text.
 */
public interface LoginContract {

    interface View extends BaseContract.AbstractView {

        void getSmsCodeSuccess(Object data);

        void getSmsCodeFailed(int code, String msg);

        void loginSuccess(Object data);

        void loginFailed(int code, String msg);

        void getUserMsgSuccess(Object data);

        void getUserMsgFailed(int code, String msg);

        void getAliOauthSuccess(Object data);

        void getAliOauthFailed(int code, String msg);

        void getThirdPartTokenSuccess(Object data);

        void getThirdPartTokenFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * A null driver asks for a plain login code; otherwise the code is for binding a phone to
         * that third-party account.
         */
        void getSmsCode(String phone, String driver);

        /**
         * A null oauthKey logs in by phone only; otherwise the phone is bound to the third-party
         * account the key stands for.
         */
        void login(String key, String code, String oauthKey);

        void getUserMsg(String token);

        void getAliOauth();

        void getThirdPartAccessToken(String driver, String code);
    }
}
