/*
 * Defines the MVP pair for a user's system messages: the presenter loads a page of messages,
 * clears messages for a target and loads signer authentication info, and the view gets a success
 * or failure callback for each.
 */
package com.evribex.qianyin.ui.activity.label_news.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface UserSystemMsgContract {

    interface View extends BaseContract.AbstractView {
        void getSystemMsgSuccess(Object data);

        void getSystemMsgFailed(int code, String msg);

        void clearAnnouncementsSuccess();

        void clearAnnouncementsFailed(int code, String msg);

        void getAuthInfoSuccess(Object data);

        void getAuthInfoFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<UserSystemMsgContract.View> {

        void getUserSystemMsg(String token, int page);

        void clearAnnouncements(String token, String target);

        void getSignerAuthInfo(String token, String include);
    }
}
