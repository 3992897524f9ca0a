/*
 * Requests a coupon list for a token and status and reports the outcome to the attached view. A
 * call shows the loading indicator, then runs the request through the view's bindToLife
 * transformer and the shared scheduler transformer. The loading indicator is hidden on every
 * outcome. The view then gets the body, the HTTP code with the error text, or the thrown error.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter for the CouponIneffective screen. It passes 2 as the second argument of
 * getCouponsList, together with the caller's status.
 */
public class CouponIneffectiveImp extends BasePresenter<CouponIneffectiveContract.View> implements CouponIneffectiveContract.Presenter {

    @Inject
    public CouponIneffectiveImp() {
    }

    @Override
    public void getCouponIneffectiveList(String token,int status) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .getCouponsList(token, 2,status)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getListSuccess(response.body());
                        } else {
                            // A non-successful Retrofit response carries an error body, and
                            // string() reads all of it as text.
                            view.getListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
