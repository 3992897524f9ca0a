/*
 * Presenter that fetches one page of refund orders. It follows the same path as the
 * completed-order presenter but passes status "refund" and include "items,refund". The request is
 * bound to the view's lifecycle, switched with RxSchedulers.applySchedulers and then routed: a 2xx
 * body goes to getOrdersListSuccess, another status goes to getOrdersListFailed, and a thrown
 * error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class OrderRefundImp extends BasePresenter<OrderRefundContract.View> implements OrderRefundContract.Presenter {
    @Inject
    public OrderRefundImp() {
    }

    @Override
    public void getMyOrdersList(String token, int page) {
        RetrofitNetManager.getApiService()
                .getMyOrdersList(token, "event", "refund", "items,refund", page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Only HTTP 200 to 299 counts as success; for other codes the text comes
                        // from errorBody.
                        if (response.isSuccessful()) {
                            view.getOrdersListSuccess(response.body());
                        } else {
                            view.getOrdersListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }
}
