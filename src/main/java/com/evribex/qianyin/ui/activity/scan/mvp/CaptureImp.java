/*
 * Presenter for the scan screen that sends each request through the shared API service and routes
 * the result to the attached view. Both methods take the same path: show loading, bind the call to
 * the view's lifecycle, apply the shared schedulers, then hide loading and branch on the HTTP
 * status. Transport errors go to showThrowable. The inherited view field is used on the first line
 * of each method, so a view must be attached before either is called.
 */
package com.evribex.qianyin.ui.activity.scan.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanResultBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CaptureImp extends BasePresenter<CaptureContract.View> implements CaptureContract.Presenter {
    @Inject
    public CaptureImp() {
    }

    @Override
    public void getScanResult(String token, String id) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .scanQrcodeGet(token, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // The call emits Retrofit's Response wrapper rather than the body alone,
                        // so non-2xx statuses arrive here as values instead of going to the error
                        // consumer.
                        if (response.isSuccessful()) {
                            view.getResultSuccess(response.body());
                        } else {
                            // The error body is read as text and passed with the status code, so
                            // the view can show the server's own message.
                            view.getResultFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Network or conversion failures skip the status branch, so loading is
                        // hidden here as well to clear the indicator on this path.
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    @Override
    public void putScanResult(String token, ScanResultBody body) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .scanQrcodePut(token, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.putResultSuccess(response.body());
                        } else {
                            view.putResultFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }
}
