package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Presenter and view for showing a refund order's detail. include is passed through to the
 * request.
 */
public interface RefundDetailContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getRefundOrderDetail(String token, long orderId,String include);
    }

    interface View extends BaseContract.AbstractView {
        void getDetailSuccess(Object response);

        void getDetailFailed(int code, String msg);
    }
}
