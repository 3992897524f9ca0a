/*
 * Declares the two-way link between the order detail screen and its presenter: requests take a
 * token and order id, and each outcome comes back through paired success and failure callbacks.
 */
package com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MineOrderDetailContract {
  interface View extends BaseContract.AbstractView {
    void cancelOrderSuccess();

    void cancelOrderFailed(int status, String error);

    void getDetailSuccess(Object result);

    void getDetailFailed(int status, String error);
  }

  interface Presenter extends BaseContract.AbstractPresenter<View> {
    void cancelOrder(String token, long orderId);

    void getOrderResultDetail(String token, long orderId, String include);
  }
}
