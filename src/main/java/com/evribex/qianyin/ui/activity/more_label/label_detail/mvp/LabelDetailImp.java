/*
 * Sends tago requests through the API service from RetrofitNetManager and reports each outcome to
 * the attached view. Every method follows one pipeline: build the call, compose the view's
 * bindToLife transformer and then RxSchedulers.applySchedulers, and subscribe with one consumer
 * for HTTP responses and one for throwables. A 2xx response calls the matching Success method, any
 * other status calls the Failed method with the status code and error body text, and a throwable
 * goes to showThrowable. Collect, cancel-collect and coupon requests wrap the call in showLoading
 * and hideLoading; detail and status lookups do not.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class LabelDetailImp extends BasePresenter<LabelDetailContract.View>
        implements LabelDetailContract.Presenter {

    @Inject
    public LabelDetailImp() {
    }

    @Override
    public void cancelCollectTagos(String userToken, String target, int tagoId) {
        // view is dereferenced before any request is sent, so a view must be attached before
        // calling this.
        view.showLoading();
        RetrofitNetManager.getApiService().cancelCollect(userToken, target, tagoId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        // Hiding first means the indicator closes on both the success and the
                        // failure branch.
                        view.hideLoading();
                        // isSuccessful is true for status codes 200 to 299; a 404, for example,
                        // goes to cancelCollectFailed with code 404.
                        if (response.isSuccessful()) {
                            view.cancelCollectSuccess();
                        } else {
                            // Reading the error body can throw an IOException; RxJava 2's lambda
                            // subscriber routes an exception thrown in this consumer to the
                            // throwable consumer below.
                            view.cancelCollectFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network errors never reach the response consumer, so loading has to be
                        // hidden here too.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void collectTagos(String userToken, String target, int tagoId) {
        view.showLoading();
        RetrofitNetManager.getApiService().collect(userToken, target, tagoId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.collectSuccess();
                        } else {
                            view.collectFailed(response.code(), response.errorBody().string());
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

    @Override
    public void getTagoDetail(String userToken, int tagoId, String include) {
        // No loading indicator is shown for the detail fetch; include is passed through unchanged
        // to the API.
        RetrofitNetManager.getApiService().getLabelDetail(userToken, tagoId, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            // The body is forwarded as an untyped Object, so its shape is decided
                            // by the view.
                            view.getDetailSuccess(response.body());
                        } else {
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getTagoStatus(String userToken, String target, int tagoId) {
        // Status lookup calls getModelHandleStatus with the given target and shows no loading
        // indicator.
        RetrofitNetManager.getApiService().getModelHandleStatus(userToken, target, tagoId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getTagoStatusSuccess(response.body());
                        } else {
                            view.getTagoStatusFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void receiveCoupon(String userToken, int couponId) {
        // Coupon receipt follows the same show and hide loading pattern as collect and
        // cancel-collect.
        view.showLoading();
        RetrofitNetManager.getApiService().receiveCoupon(userToken, couponId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.receiveCouponSuccess();
                        } else {
                            view.receiveCouponFailed(response.code(), response.errorBody().string());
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
