/*
 * Pairs the chat presenter's two requests with the view callbacks that deliver their results:
 * getMyInfo answers through getMyInfoSuccess, and getAuthId through getAuthIdSuccess or
 * getAuthIdFailed.
 */
package com.evribex.qianyin.ui.activity.message.chat.mvp;

import cn.jpush.im.android.api.model.UserInfo;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface ChatContract {
    interface View extends BaseContract.AbstractView {
        void getMyInfoSuccess(UserInfo myInfo);
        void getAuthIdSuccess(Object data);
        void getAuthIdFailed(int resultCode, String errorMsg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getMyInfo();
        void getAuthId(String token, String imNo);
    }
}
