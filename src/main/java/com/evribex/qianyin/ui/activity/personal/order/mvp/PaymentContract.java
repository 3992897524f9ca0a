/*
 * MVP contract for starting a payment on an order. The presenter takes the token, the order number
 * and a pay type, and the view gets the success body or the HTTP code with the error text.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PaymentContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void advancePayment(String token, String orderNo, int payType);
    }

    interface View extends BaseContract.AbstractView {
        void advancePaymentSuccess(Object object);

        void advancePaymentFailed(int code, String msg);
    }
}
