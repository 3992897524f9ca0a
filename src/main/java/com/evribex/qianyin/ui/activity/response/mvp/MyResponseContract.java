/*
 * Declares the one paged list request the presenter accepts, and the success and failure callbacks
 * it reports back to the view.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MyResponseContract {

    //view层 Contract
    interface View extends BaseContract.AbstractView {
        void getMyListSuccess(Object obj);
        void getMyListFailed(int code, String errorBody);
    }

    //Presenter层
    interface Presenter extends BaseContract.AbstractPresenter<MyResponseContract.View> {
        void getMyResponseList(String token, int pageIndex);
    }
}
