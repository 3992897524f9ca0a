/*
 * Presenter that fetches one page of orders, with status and include chosen by the caller and
 * "event" and Constant.PER_PAGE fixed. The request is bound to the view's lifecycle and switched
 * with RxSchedulers.applySchedulers. A 2xx body goes to getOrdersListSuccess, another status goes
 * to getOrdersListFailed with its code and error text, and a thrown error goes to showThrowable.
 * The status and include values are passed through as given.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class WaitPartakeOrderImp extends BasePresenter<WaitPartakeOrderContract.View> implements WaitPartakeOrderContract.Presenter {
    @Inject
    public WaitPartakeOrderImp() {
    }

    @Override
    public void getMyOrdersList(String token, String status, String include, int page) {
        RetrofitNetManager.getApiService()
                .getMyOrdersList(token, "event", status, include, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Only HTTP 200 to 299 counts as success; for other codes the message is
                        // read from errorBody.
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
