/*
 * Defines the two sides of the own-labels screen. The presenter loads the user's labels or runs a
 * paged search. It reports each outcome to the view, either as a success carrying the raw body or
 * as a failure carrying a code and a message.
 */
package com.evribex.qianyin.ui.activity.menu_func.own_label.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface OwnLabelContract {

    interface View extends BaseContract.AbstractView {
        void getTagosFailed(int code, String msg);

        void getTagosSuccess(Object data);

        void searchTagosFailed(int code, String msg);

        void searchTagosSuccess(Object data);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getUserOwnTagos(String token, int intentType);

        void searchTagos(String token,String target, String query, int page);
    }
}
