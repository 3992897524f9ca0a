/*
 * Declares the single seminar detail request and the view callbacks that receive either its raw
 * body or its error code and message.
 */
package com.evribex.qianyin.ui.activity.more_label.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TagosSeminarContract {

    interface View extends BaseContract.AbstractView {
        void getDetailSuccess(Object object);

        void getDetailFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getTagosSeminarDetail(String token, int tagos_id);
    }
}
