/*
 * Defines the MVP pair for the moments message list: the presenter loads a page or clears messages
 * with a token and reports back through the view's callbacks, where failures carry the HTTP code
 * and the error text.
 */
package com.evribex.qianyin.ui.activity.moments.msg.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PluginMsgContract {
    interface View extends BaseContract.AbstractView {
        void getMsgListSuccess(Object object);

        void getMsgListFailed(int code, String errorMsg);

        void clearMomentsMsgSuccess();

        void clearMomentsMsgFailed(int code, String errorMsg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getMomentsMsgList(String token, int page);

        void clearMomentsMsg(String token);
    }
}
