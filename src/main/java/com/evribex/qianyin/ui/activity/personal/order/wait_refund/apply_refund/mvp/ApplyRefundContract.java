/*
 * Pairs a presenter that loads an order's detail and submits a refund request with a view that
 * receives each outcome. Every request has a success callback and a failure callback that carries
 * the HTTP code and error text.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.order.bean.SubmitRefundBody;

public interface ApplyRefundContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * include is passed unchanged into the order detail request.
         */
        void getOrderDetail(String token, long orderId,String include);

        void submitRefundApply(String token, long orderNumber, SubmitRefundBody body);
    }

    interface View extends BaseContract.AbstractView {

        /**
         * response is the raw body object, which the view must parse.
         */
        void getDetailSuccess(Object response);

        void getDetailFailed(int code, String msg);

        void submitApplySuccess();

        void submitApplyFailed(int code, String msg);
    }
}
