package com.evribex.qianyin.ui.activity.main.mvp;

import cn.jpush.im.android.api.model.UserInfo;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MainContract {

    interface Presenter extends BaseContract.AbstractPresenter<MainContract.View> {

        //获取安装包信息
        void getAppInfo();

        //检测安装包版本更新
        void checkAppUpdate(int type, String version);

        //获取新手引导信息
        void getGuideStepInfo(String token);

        /**
         * login_phone plays no part in the login itself; the presenter hands it back unchanged
         * in loginJMSuccess so the view can store it.
         */
        void loginJM(String username, String password, String login_phone);
        //重新登录IM
        void reLoginJM(String username, String password);
    }

    interface View extends BaseContract.AbstractView {

        void getAppInfoSuccess(Object response);

        void getAppInfoFailed(int code, String msg);

        void checkSuccess(Object response);

        /**
         * Unlike the other failure callbacks, this one receives no status code and no message.
         */
        void checkFailed();

        void getGuideStepSuccess(Object response);

        void getGuideStepFailed(int code, String msg);

        void loginJMSuccess(UserInfo userInfo, String login_phone);
        //用户登录IM失败
        void loginJMFailed(String desc);

        void reLoginJMSuccess();

        void reLoginJMFailed();
    }

}
