/*
 * MVP contract for one page of an order list. Unlike the completed and refund contracts, the
 * caller passes the status and include values, and the view gets the raw body or the code with the
 * error text.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface WaitPartakeOrderContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getMyOrdersList(String token, String status, String include, int page);
    }

    interface View extends BaseContract.AbstractView {
        void getOrdersListSuccess(Object object);

        void getOrdersListFailed(int code, String msg);
    }
}
