/*
 * Defines the presenter and view interfaces for the order detail screen. Four requests go out
 * through the presenter: activity detail, pre-payment, order submission and price calculation.
 * Each request has a matching success callback, which carries the raw response body, and a failure
 * callback, which carries the HTTP status code and the error text.
 */
package com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.entity.SubmitOrderBody;
import com.evribex.qianyin.ui.activity.more_activity.bean.CalculatePriceBody;

public interface OrderDetailContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getActivityDetail(String token, int activityId, String include);
        void advancePayment(String out_trade_no, String method, int total_amount);
        void submitOrder(String activity_id, int qty, SubmitOrderBody body);
        void calculatePrice(String token, CalculatePriceBody body);
    }

    /**
     * Success results arrive as Object, so an implementer must cast or parse the body to the shape
     * it expects.
     */
    interface View extends BaseContract.AbstractView {
        void getDetailSuccess(Object object);      //活动详情
        void getDetailFailed(int code, String msg);
        void advancePaymentSuccess(Object object); //预支付
        void advancePaymentFailed(int code, String msg);
        void orderSubmitSuccess(Object object);    //订单
        void orderSubmitFailed(int code, String msg);
        void calculateSuccess(Object object);      //计算费用
        void calculateFailed(int code, String msg);
    }
}
