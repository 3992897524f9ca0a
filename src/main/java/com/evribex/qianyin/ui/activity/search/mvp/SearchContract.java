/*
 * Pairs search-screen requests with their results: each Presenter call leads to a matching Success
 * or Failed method on View, and each Failed method receives the HTTP status code and the error
 * text.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SearchContract {
    interface View extends BaseContract.AbstractView {
        void getHotTagosSuccess(Object body);
        void getHotTagosFailed(int code, String msg);
        void getHistorySuccess(Object body);
        void getHistoryFailed(int code,String msg);
        void clearHistorySuccess();
        void clearHistoryFailed(int code,String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getHotTagos(String token ,int typeId ,String include);
        void getSearchHistory(String token);
        void clearSearchHistory(String token);

    }

}
