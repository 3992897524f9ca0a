/*
 * Presenter for account-security actions. Each of its four methods issues one request through the
 * shared API service and composes it with the view's bindToLife and the app's scheduler
 * transformer. A 2xx reply passes the body to the success callback, or nothing for cancellation.
 * Any other status passes the code and error body text to the failure callback, and thrown errors
 * go to showThrowable. Every method except getAliOauth brackets the request with showLoading and
 * hideLoading.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class AccountSafeImp extends BasePresenter<AccountSafeContract.View> implements AccountSafeContract.Presenter {

    @Inject
    public AccountSafeImp() {
    }

    @Override
    public void getAliOauth() {
        // No loading indicator is shown for this request, so neither consumer hides one.
        RetrofitNetManager.getApiService().getAliOauth()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> result) throws Exception {
                        // Only statuses 200 to 299 count as success. A 401 reply, for example,
                        // reaches getAliOauthFailed(401, error body text).
                        if (result.isSuccessful()) {
                            view.getAliOauthSuccess(result.body());
                        } else {
                            // Reading the error body can throw. RxJava's lambda subscriber then
                            // disposes and sends the exception to the error consumer below.
                            view.getAliOauthFailed(result.code(), result.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and I/O failures arrive here instead of as a Response object.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getUserOauthInfo(String token) {
        // Loading is shown before subscribing, so the indicator covers the whole request. Both
        // consumers hide it before notifying the view.
        view.showLoading();
        RetrofitNetManager.getApiService().getUserOauthInfo(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> result) throws Exception {
                        view.hideLoading();
                        // The reply body is passed on unparsed as Object, so the view must
                        // interpret its shape.
                        if (result.isSuccessful()) {
                            view.getAauthInfoSuccess(result.body());
                        } else {
                            view.getAauthInfoFailed(result.code(), result.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Hiding loading here as well ensures that a failed request does not leave
                        // the indicator visible.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void userBinding(String token, String platform, String code) {
        // Same shape as getUserOauthInfo, with success and failure routed to the binding
        // callbacks.
        view.showLoading();
        // token, platform and code are passed to the API unchanged.
        RetrofitNetManager.getApiService().userBinding(token, platform, code)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> result) throws Exception {
                        view.hideLoading();
                        if (result.isSuccessful()) {
                            // Retrofit puts the raw failure text in errorBody rather than body for
                            // non-2xx replies, which is why the two branches read different
                            // fields.
                            view.bindingSuccess(result.body());
                        } else {
                            view.bindingFailed(result.code(), result.errorBody().string());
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
    public void userCancelBinding(String token, String platform) {
        view.showLoading();
        // The reply is typed NoBodyEntity, so on success nothing from the body reaches the view.
        RetrofitNetManager.getApiService().userCancelBinding(token, platform)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> result) throws Exception {
                        view.hideLoading();
                        if (result.isSuccessful()) {
                            view.cancelBindingSuccess();
                        } else {
                            // For example, a 400 reply reaches cancelBindingFailed(400, error body
                            // text).
                            view.cancelBindingFailed(result.code(), result.errorBody().string());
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
