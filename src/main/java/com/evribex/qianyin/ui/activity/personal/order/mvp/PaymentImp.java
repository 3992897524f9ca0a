/*
 * Presenter that sends a payment request for one order and drives a loading indicator around it.
 * showLoading runs before the call. Both the response path and the error path call hideLoading
 * first and then report to the view. A 2xx response goes to advancePaymentSuccess, another status
 * goes to advancePaymentFailed with its code and error text, and a thrown error goes to
 * showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PaymentImp extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {
    @Inject
    public PaymentImp() {
    }

    @Override
    public void advancePayment(String token, String orderNo, int payType) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .advancePayment(token, orderNo, payType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Hiding first on both paths means the indicator closes whichever way the
                        // request ends, before the view reacts to the result.
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.advancePaymentSuccess(response.body());
                        } else {
                            view.advancePaymentFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error path also hides the indicator that was shown before the
                        // request.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
