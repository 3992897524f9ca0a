/*
 * Defines the coupon-list exchange. The presenter takes a token and a company id, and the view
 * receives either the raw body on success or a code and message on failure.
 */
package com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SelectCouponContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getSelectCouponList(String token, int company_id);
    }

    interface View extends BaseContract.AbstractView {
        void getListSuccess(Object data);
        void getListFailed(int code, String msg);
    }
}
