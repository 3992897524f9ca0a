/*
 * Presenter that loads app information on each getAboutInfo call. It shows loading, requests the
 * app-info endpoint, hides loading on either outcome, and then passes the view either the body or
 * the HTTP code with the error text. It uses the inherited view field directly, so a view must be
 * set before the call.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class AboutImp extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    @Inject
    public AboutImp() {
    }

    @Override
    public void getAboutInfo(String token) {
        view.showLoading();
        RetrofitNetManager.getApiService().getAppInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> result) throws Exception {
                        view.hideLoading();
                        // Retrofit counts codes 200 to 299 as successful. A 404 reply, for
                        // example, reaches getInfoFailed(404, error body text).
                        if (result.isSuccessful()) {
                            view.getInfoSuccess(result.body());
                        } else {
                            // If reading the error body throws, RxJava's lambda subscriber
                            // disposes and passes the exception to the error consumer below.
                            view.getInfoFailed(result.code(), result.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Transport failures, such as having no connection, arrive here instead of
                        // as a Response.
                        view.showThrowable(throwable);
                    }
                });
    }
}
