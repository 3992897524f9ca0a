package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Used by SearchResultImp. The target and keyword are sent as strings and page as an int.
 */
public interface SearchResultContract {
    interface View extends BaseContract.AbstractView {
        void getSearchResultSuccess(Object body);
        void getSearchResultFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getSearchResultData(String token, String target, String keyword, int page);
    }
}
