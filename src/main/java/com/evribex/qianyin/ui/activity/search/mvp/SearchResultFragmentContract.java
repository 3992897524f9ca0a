/*
 * One paged search request: the presenter fetches by token, target, keyword and page; the view
 * gets the body, or the status code and error text.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SearchResultFragmentContract {
    interface View extends BaseContract.AbstractView {
        void getSearchResultSuccess(Object body);
        void getSearchResultFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getSearchResultData(String token, String target, String keyword, int page);
    }
}
