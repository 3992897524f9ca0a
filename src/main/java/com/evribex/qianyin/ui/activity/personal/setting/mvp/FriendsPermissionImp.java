/*
 * Presenter that fetches two user lists for friend-visibility settings through the shared API
 * service. It composes each request with the view's bindToLife and the app's scheduler
 * transformer. A 2xx reply passes the unparsed body to the view, and any other status passes the
 * code with the error body text. Thrown errors go to showThrowable. The two methods share no
 * state, so either can run alone or both can run together.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Two lookups with the same shape. Each shows loading, calls the API with token, and hides
 * loading on every outcome before notifying the view.
 */
public class FriendsPermissionImp extends BasePresenter<FriendsPermissionContract.View> implements FriendsPermissionContract.Presenter{

    @Inject
    public FriendsPermissionImp() {
    }

    @Override
    public void getNotSeeHisUsers(String token) {
        view.showLoading();
        RetrofitNetManager.getApiService().getNotSeeHisUsers(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> result) throws Exception {
                        view.hideLoading();
                        // Only codes 200 to 299 succeed. A 403 reply, for example, reaches
                        // getNotSeeHisFailed(403, error body text).
                        if (result.isSuccessful()) {
                            view.getNotSeeHisSuccess(result.body());
                        } else {
                            // If reading the error body throws, RxJava's lambda subscriber sends
                            // the exception to the error consumer below.
                            view.getNotSeeHisFailed(result.code(), result.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Network and I/O failures land here rather than as a Response.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getNotSeeMeUsers(String token) {
        // If both lookups run at once, each hides loading when it finishes, so the indicator can
        // disappear before the slower one returns.
        view.showLoading();
        RetrofitNetManager.getApiService().getNotSeeMeUsers(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> result) throws Exception {
                        view.hideLoading();
                        // The body is passed as Object, so the view decides how to read the list.
                        if (result.isSuccessful()) {
                            view.getNotSeeMeSuccess(result.body());
                        } else {
                            view.getNotSeeMeFailed(result.code(), result.errorBody().string());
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
