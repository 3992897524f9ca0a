/*
 * Declares the wait-pay order screen's view callbacks and presenter requests. The presenter takes
 * a token plus either a page number or an order number, and each request ends in a success call or
 * a failed call with an HTTP code and a message.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface WaitPayOrderContract {

    interface View extends BaseContract.AbstractView {

        void getOrdersListSuccess(Object data);

        void getOrdersListFailed(int code, String msg);

        void cancelOrderSuccess();

        void cancelOrderFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<WaitPayOrderContract.View> {

        /**
         * 获取我的订单列表
         */
        void getMyOrdersList(String token, int page);

        /**
         * 取消订单
         */
        void cancelOrder(String token, long orderNo);
    }
}
