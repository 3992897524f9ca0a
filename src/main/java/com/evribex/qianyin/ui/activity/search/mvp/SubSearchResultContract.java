/*
 * Keyword-only search: the presenter takes token and keyword; the view gets the result body, or
 * the status code and error text.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SubSearchResultContract {
    interface View extends BaseContract.AbstractView {
        void getSearchResultSuccess(Object body);
        void getSearchResultFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getSearchResultsList(String token,String keyword);
    }
}
