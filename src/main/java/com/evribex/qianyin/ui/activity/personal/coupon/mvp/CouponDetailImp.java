/*
 * Loads one coupon's details for the detail view. It shows loading, sends the request through the
 * shared Retrofit service, and reports the outcome through one view callback.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CouponDetailImp extends BasePresenter<CouponDetailContract.View> implements CouponDetailContract
        .Presenter {

    @Inject
    public CouponDetailImp() {

    }

    @Override
    public void getCouponDetail(String token, int couponId, String include) {
        // Balanced by hideLoading in both subscriber callbacks, so the indicator closes on
        // success, on an HTTP error and on a thrown error alike.
        view.showLoading();

        RetrofitNetManager.getApiService().getCouponDetail(token, couponId, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // isSuccessful is true only for 2xx statuses. Any other status goes to
                        // getDetailFailed with the status code and the error body as text, for
                        // example 404 with the server's message string.
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Errors thrown while requesting or parsing arrive here instead of as a
                        // response.
                        view.showThrowable(throwable);
                    }
                });
    }
}
