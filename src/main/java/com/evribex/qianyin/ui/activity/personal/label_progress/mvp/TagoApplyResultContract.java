/*
 * Declares how the result of one tago period application is fetched. The presenter takes a token
 * and an application id. The view receives either the raw body or the failure code and message.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TagoApplyResultContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * applyId selects which apply result is requested.
         */
        void getTagoPeriodApplyResult(String token, int applyId);
    }

    interface View extends BaseContract.AbstractView {
        void getApplyResultFailed(int code, String message);

        void getApplyResultSuccess(Object body);
    }
}
