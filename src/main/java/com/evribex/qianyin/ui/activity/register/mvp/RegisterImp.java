/*
 * Presenter that sends the three registration requests through the shared Retrofit API service and
 * reports each outcome to the attached view. Each request is tied to the view's lifecycle by
 * bindToLife, passed through the RxSchedulers transformer, and then handled three ways. A 2xx
 * reply passes its body to the success callback, any other status passes the code and error body
 * text to the failure callback, and a thrown error goes to showThrowable. The inherited view field
 * is used directly, so it must be set before any request runs.
 */
package com.evribex.qianyin.ui.activity.register.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class RegisterImp extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterImp() {
    }

    /**
     * 获取手机验证码
     * @param mobile phone
     */
    @Override
    public void getSmsCode(String mobile) {
        // The loading indicator is shown before subscribing and hidden in both callbacks, so it
        // clears whether the request succeeds, returns an error status or throws.
        view.showLoading();
        RetrofitNetManager.getApiService().sendSmsCodeForLogin(mobile)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {

                        // isSuccessful holds for codes 200–299; for example, a 400 reply takes the
                        // else branch with code 400 and its error body as text.
                        if (response.isSuccessful()) {
                            view.getSmsCodeSuccess(response.body());
                        } else {
                            // string() reads the whole error body, which can be consumed only
                            // once.
                            view.getSmsCodeFailed(response.code(), response.errorBody().string());
                        }
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });

    }

    @Override
    public void getUserMsg(String token) {

        // Unlike the other two requests, this one shows no loading indicator; only the result
        // callbacks and showThrowable reach the view.
        RetrofitNetManager.getApiService().getUserMsg(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getUserMsgSuccess(response.body());
                        } else {
                            view.getUserMsgFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 注册
     * @param key key
     * @param sms_code sms_code
     */
    @Override
    public void registerPhone(String key, String sms_code, int autoReg) {
        // Uses the same loading and three-way result handling as getSmsCode, but with the
        // registration callbacks.
        view.showLoading();

        // The fourth argument is always 1; autoReg is passed through unchanged from the caller.
        RetrofitNetManager.getApiService().registerPhone(key, sms_code, autoReg, 1)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.registerPhoneSuccess(response.body());
                        } else {
                            view.registerPhoneFailed(response.code(), response.errorBody().string());
                        }
                        view.hideLoading();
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
