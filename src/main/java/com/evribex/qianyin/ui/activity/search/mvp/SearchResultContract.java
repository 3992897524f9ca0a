package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Used by SearchResultImp. The limit is sent as a string and page as an int.
 */
public interface SearchResultContract {
    interface View extends BaseContract.AbstractView {
        void getSearchResultSuccess(Object body);
        void getSearchResultFailed(int code, String string);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getSearchResultData(String token, String keyword, String limit, int page);
    }
}
