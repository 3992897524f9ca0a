/*
 * Pairs a view that receives the tag wiki body, or an HTTP status code and error text, with a
 * presenter that requests it with a token.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TagoWikiContract {
    interface View extends BaseContract.AbstractView {
        void getTagosWikiSuccess(Object response);

        void getTagosWikiFailed(int errorCode, String errorMsg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getTagosWikiList(String token);
    }
}
