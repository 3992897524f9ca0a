/*
 * Requests the coupon list for the given status and hands the outcome to the view. A 2xx response
 * calls getListSuccess, any other status calls getListFailed with the code and error text, and a
 * thrown error calls showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CouponExpiredImp extends BasePresenter<CouponExpiredContract.View> implements CouponExpiredContract
        .Presenter {

    @Inject
    public CouponExpiredImp() {

    }

    @Override
    public void getCouponExpiredList(String token, int status) {
        // Closed again by hideLoading, which both subscriber callbacks call first on every
        // outcome.
        view.showLoading();
        // Requests the coupon list with serviceable 2 and the given status.
        RetrofitNetManager.getApiService().getCouponsList(token, 2, status)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getListSuccess(response.body());
                        } else {
                            // Reading the error body as a string may throw, which this accept
                            // method declares.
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
