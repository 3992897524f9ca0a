/*
 * Carries out the test detail presenter contract by sending each request through the API service
 * and mapping the outcome onto the matching view callback. Each method follows the same path. It
 * composes the call with the view's bindToLife transformer and the shared schedulers, and
 * subscribes with two consumers. The first consumer receives the Retrofit Response, including
 * non-2xx replies, and splits on isSuccessful(). The second consumer handles thrown errors through
 * showThrowable. Every method except the status lookup shows the loading indicator before
 * subscribing and hides it in both consumers.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TestDetailImp extends BasePresenter<TestDetailContract.View> implements TestDetailContract.Presenter {

    @Inject
    public TestDetailImp() {
    }

    /**
     * A non-2xx reply reaches the first consumer, not the error consumer. It is reported with its
     * status code and the error body read as text. If reading that body throws, RxJava hands the
     * exception to the throwable consumer, which hides loading again and shows the error.
     */
    @Override
    public void cancelCollect(String token, String target, int id) {
        view.showLoading();
        RetrofitNetManager.getApiService().cancelCollect(token, target, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.cancelCollectSuccess();
                        } else {
                            // errorBody().string() consumes the OkHttp body stream, so it can be
                            // read only once here.
                            view.cancelCollectFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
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

    /**
     * Mirrors cancelCollect with the same token, target and id arguments and the same split. It
     * differs only in the endpoint and in the collectSuccess/collectFailed callbacks.
     */
    @Override
    public void collect(String token, String target, int id) {
        view.showLoading();
        RetrofitNetManager.getApiService().collect(token, target, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.collectSuccess();
                        } else {
                            view.collectFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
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

    /**
     * The body is passed to the view as an untyped Object. Any parsing into a concrete shape is
     * left to the view.
     */
    @Override
    public void getTestDetail(String token, int testId) {
        view.showLoading();
        // The third argument is a fixed literal sent on every detail request, whatever the token or
        // testId.
        RetrofitNetManager.getApiService().getTestDetail(token, testId, "citedTagos")
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            // body() is forwarded as-is, so a successful reply with an empty body
                            // delivers whatever Retrofit produced for it.
                            view.getDetailSuccess(objectResponse.body());
                        } else {
                            view.getDetailFailed(objectResponse.code(), objectResponse.errorBody().string());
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

    /**
     * Unlike the other requests, this runs without showLoading/hideLoading. The view sees no
     * progress indicator, and a thrown error only reaches showThrowable.
     */
    @Override
    public void getTestStatusInfo(String token, String target, int id) {
        RetrofitNetManager.getApiService().getModelHandleStatus(token, target, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getTestStatusSuccess(objectResponse.body());
                        } else {
                            view.getTestStatusFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });

    }

    /**
     * Sends a NoBodyEntity request. On success only a signal is sent, with no payload, through
     * partakeSuccess.
     */
    @Override
    public void partakeTest(String token, int testId) {
        view.showLoading();
        // Unlike collect, cancel and status, this one takes no target.
        RetrofitNetManager.getApiService().partakeTest(token, testId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.partakeSuccess();
                        } else {
                            view.partakeFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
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
