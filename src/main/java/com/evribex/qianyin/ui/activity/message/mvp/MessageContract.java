/*
 * Contract for unread-message counts. Two presenter requests for different notification sources
 * share one pair of count callbacks on the view.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MessageContract {

    interface View extends BaseContract.AbstractView {

        void getMsgCountSuccess(Object body);

        void getMsgCountFailed(int code, String string);

    }

    interface Presenter extends BaseContract.AbstractPresenter<MessageContract.View> {

        void getSignerMsgCount(String token);

        void getUserMsgCount(String token);
    }

}
