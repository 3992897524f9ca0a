/*
 * Declares how the tick screen and its presenter talk: each Presenter request has a success and a
 * failure callback on View, failures carry the HTTP status code and error text, and success
 * results arrive untyped as Object.
 */
package com.evribex.qianyin.ui.fragment.tick.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;

/**
 * <b> 类功能描述</b> 随聊MVP契约类
 * <p>
 */
public interface TickContract {

    interface View extends BaseContract.AbstractView {
        void getTickListSuccess(Object entity);

        void getTickListFailed(int responseCode, String errorMsg);

        void sendCommentSuccess(Object entity);

        void sendCommentFailed(int responseCode, String errorMsg);

        void getTickCommentSuccess(Object entity);

        void getTickCommentFailed(int responseCode, String errorMsg);

        /**
         * Reports a successful review call, which has no payload.
         */
        void isPassSuccess();

        void isPassFailed(int responseCode, String errorMsg);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getTicksList(String token, int page);

        void getTicksComments(String token, String target, int id);

        void sendComment(String token, String target, int id, SendCommentBody commentBody);

        /**
         * tickId and status are forwarded to the API unchanged.
         */
        void isPassTick(String token, int tickId, String status);

    }
}
