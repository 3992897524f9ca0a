/*
 * Presenter that fetches the selectable coupons for a company and reports the outcome to its view.
 * It shows loading and calls the API with fixed extra arguments 1 and 1. It then ties the request
 * to the view's lifetime and applies the shared schedulers. Each outcome hides loading first and
 * then forwards either the successful body, the HTTP error code with its error text, or the thrown
 * error.
 */
package com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SelectCouponImp extends BasePresenter<SelectCouponContract.View> implements SelectCouponContract.Presenter {

    @Inject
    public SelectCouponImp(){}

    @Override
    public void getSelectCouponList(String token, int company_id) {
        view.showLoading();
        RetrofitNetManager.getApiService().getSelectCouponsList(token, company_id, 1, 1)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getListSuccess(response.body());
                        } else {
                            // A non-2xx response passes the raw error body text as the message
                            // shown to the user.
                            view.getListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
