/*
 * Declares how one page of tago period applications is fetched. The presenter takes a token and a
 * page number. The view receives either the raw body or the status code and error text.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TagoApplyContract{
    interface Presenter extends BaseContract.AbstractPresenter<TagoApplyContract.View> {
        void getApplyTagoPeriodList(String token, int page);
    }

    interface View extends BaseContract.AbstractView {
        void getTagoListFailed(int code, String message);

        void getTagoListSuccess(Object body);
    }
}
