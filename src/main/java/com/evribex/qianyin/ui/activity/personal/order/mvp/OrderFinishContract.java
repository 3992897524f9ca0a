/*
 * MVP contract for one page of the completed-order list. The view receives either the raw success
 * body or the HTTP code with the error text.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface OrderFinishContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getMyOrdersList(String token, int page);
    }

    interface View extends BaseContract.AbstractView {
        void getOrdersListSuccess(Object object);

        void getOrdersListFailed(int code, String msg);
    }
}
