/*
 * Sends the punch-clock detail, status, collect, cancel-collect and partake requests through the
 * shared Retrofit service and routes each outcome back to the view. Every request is first bound
 * to the view's lifecycle with bindToLife, then passed through RxSchedulers.applySchedulers. The
 * result then reaches one of two consumers: one for any HTTP response and one for a thrown error.
 * A response with a success status calls the matching success method, while any other status
 * passes its code and error body text to the matching failure method. Every method except
 * getClocksStatus wraps its request in showLoading and hideLoading.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * mView comes from BasePresenter and is dereferenced at once in every method, so a view must be
 * attached before any request is made.
 */
public class PunchClockDetailImp extends BasePresenter<PunchClockDetailContract.View> implements PunchClockDetailContract.Presenter {
    @Inject
    public PunchClockDetailImp() {
    }

    @Override
    public void cancelCollectClocks(String token, String target, int id) {
        // The loading indicator is shown before subscribing, and both consumers hide it, so it
        // clears whether the request returns a response or fails.
        mView.showLoading();
        // bindToLife is composed before the scheduler transformer, which ties the subscription to
        // the view's lifecycle.
        RetrofitNetManager.getApiService().cancelCollect(token,  target,  id)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        mView.hideLoading();
                        // isSuccessful is true only for status codes from 200 to 299; a 404, for
                        // example, takes the else branch.
                        if (response.isSuccessful()) {
                            mView.cancelCollectSuccess();
                        } else {
                            // On a non-2xx response the message is read from errorBody rather than
                            // body, and string() consumes that body, so it can only be read once.
                            mView.cancelCollectFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // Network and parsing failures arrive here instead of as a Response, so
                        // the view gets the Throwable and cancelCollectFailed is not called.
                        mView.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void collectClocks(String token, String target, int id) {
        mView.showLoading();
        RetrofitNetManager.getApiService().collect(token,  target,  id)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        mView.hideLoading();
                        if (response.isSuccessful()) {
                            mView.collectSuccess();
                        } else {
                            mView.collectFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getClocksStatus(String token, String target, int id) {

        // This status query runs silently: it never calls showLoading, and neither of its
        // consumers calls hideLoading.
        RetrofitNetManager.getApiService().getModelHandleStatus(token,  target,  id)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            // The body is passed on untyped, and getClocksStatusSuccess decides
                            // how to read it.
                            mView.getClocksStatusSuccess(response.body());
                        } else {
                            mView.getClocksStatusFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getPunchClockDetail(String token, int id) {
        mView.showLoading();
        RetrofitNetManager.getApiService().getPunchClockDetail(token,  id)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        mView.hideLoading();
                        if (response.isSuccessful()) {
                            // The detail body is passed on as Object, in the same way as the
                            // status body.
                            mView.getDetailSuccess(response.body());
                        } else {
                            mView.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void partakePunchClock(String token, int id) {
        mView.showLoading();
        // Unlike collect, cancel and status, this request sends only the token and id, with no
        // target.
        RetrofitNetManager.getApiService().partakePunchClock(token,  id)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        mView.hideLoading();
                        if (response.isSuccessful()) {
                            // A successful partake carries no body, because the response type is
                            // NoBodyEntity.
                            mView.partakeSuccess();
                        } else {
                            mView.partakeFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showThrowable(throwable);
                    }
                });
    }
}
