package com.evribex.qianyin.ui.activity.response.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface RecommendResponseContract {

    //view层 Contract
    interface View extends BaseContract.AbstractView {
        void getRecommendListSuccess(Object obj);
        void getRecommendListFailed(int code, String errorBody);
        /**
         * Called with no data; a successful handleResponse returns no body.
         */
        void handleResponseSuccess();
        void handleResponseFailed(int code, String errorBody);
    }

    //Presenter层
    interface Presenter extends BaseContract.AbstractPresenter<RecommendResponseContract.View> {
        /**
         * The include list and the page index are both passed through unchanged, along with a fixed
         * page size.
         */
        void getRecommendResponseList(String token, int status, String include, int pageIndex);
        /**
         * responseId and status are sent as given, with no checks here.
         */
        void handleResponse(String token, int responseId, String status);
    }
}
