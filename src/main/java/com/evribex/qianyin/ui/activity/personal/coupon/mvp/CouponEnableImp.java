/*
 * Requests the coupon list for the given status and sends the outcome to the view. A 2xx response
 * goes to getListSuccess with the body, any other status goes to getListFailed with the code and
 * the error text, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CouponEnableImp extends BasePresenter<CouponEnableContract.View> implements CouponEnableContract
        .Presenter {
    @Inject
    public CouponEnableImp() {

    }

    @Override
    public void getCouponEnableList(String token, int status) {
        // Every path through the two subscriber callbacks calls hideLoading, which closes this
        // again.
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
                            // string() reads the whole error body. A read failure can throw here,
                            // which accept declares.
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
