/*
 * Presenter that issues two token-authenticated API calls and routes each result to the bound
 * view. Each call is composed with the view's bindToLife transformer and the shared RxSchedulers
 * transformer, then splits three ways. A 2xx response passes its body to the success callback. Any
 * other status passes its code and error-body text to the failure callback. A thrown error goes to
 * showThrowable. Only the user-info call shows and hides a loading indicator.
 */
package com.evribex.qianyin.ui.activity.publish.publish_others.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PublishOthersImp extends BasePresenter<PublishOthersContract.View> implements PublishOthersContract.Presenter {
    /**
     * Empty injectable constructor. Both request methods dereference view, so a view must be
     * attached through the base presenter before either is called.
     */
    @Inject
    public PublishOthersImp() {

    }

    @Override
    public void getSignerAuthInfo(String token, String include) {
        RetrofitNetManager.getApiService()
                .getSignerAuthInfo(token, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getAuthInfoSuccess(objectResponse.body());
                        } else {
                            // Retrofit's isSuccessful is false outside 200–299, so a 404 arrives
                            // here as getAuthInfoFailed(404, error text). string() consumes the
                            // error body, which can be read only once.
                            view.getAuthInfoFailed(objectResponse.code(), objectResponse.errorBody().string());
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
    public void getUserInfo(String token) {
        view.showLoading();
        // Loading is hidden in both the response path and the error path below, so the indicator
        // is cleared whether the call returns a response or throws.
        RetrofitNetManager.getApiService()
                .getUserMsg(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            view.getInfoSuccess(objectResponse.body());
                        } else {
                            view.getInfoFailed(objectResponse.code(), objectResponse.errorBody().string());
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
