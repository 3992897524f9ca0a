/*
 * Declares how tago progress is fetched for a token, with no paging. The view receives either the
 * raw body or the failure code and message.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TagoLossContract {
    interface Presenter extends BaseContract.AbstractPresenter<TagoLossContract.View> {
        void getTagosProgress(String token);
    }

    interface View extends BaseContract.AbstractView {
        void getProgressFailed(int code, String message);

        void getProgressSuccess(Object body);
    }
}
