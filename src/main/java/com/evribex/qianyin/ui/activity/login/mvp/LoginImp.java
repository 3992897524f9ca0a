/*
 * Runs the five network calls the login screen needs and hands each result back to the view. Every
 * method picks an ApiService call, wraps it in the view's lifecycle binding and the shared
 * schedulers, then sorts the Retrofit Response: a successful one passes its body to the matching
 * Success callback, any other passes the HTTP status and error body text to the Failed callback.
 * The view drives the order: getSmsCode yields the key that login needs, login yields the token
 * that getUserMsg needs, and getAliOauth or a WeChat code leads to getThirdPartAccessToken.
 * Besides the view it reports to, the presenter keeps no state.
 */
package com.evribex.qianyin.ui.activity.login.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter for the login screen. Every request is bound to the view's lifecycle and gets its
 * schedulers from RxSchedulers; those that show the loading indicator hide it on every outcome.
 */
public class LoginImp extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Service path of the verification code asked for a third-party login.
     */
    private static final String OAUTH_SMS_SERVICE = "signup";

    @Inject
    public LoginImp() {
    }

    /**
     * 获取登录验证码 (POST notifications/signup/verifications, or notifications/{service}/verifications
     * with the driver when binding a phone)
     */
    @Override
    public void getSmsCode(String phone, String driver) {
        view.showLoading();
        // A null driver picks the one-argument overload for a plain login code; otherwise the code
        // is asked under OAUTH_SMS_SERVICE with the driver, e.g. phone plus "wechat" while a
        // WeChat account waits to be bound.
        Observable<Response<Object>> call = driver == null
                ? RetrofitNetManager.getApiService().sendSmsCodeForLogin(phone)
                : RetrofitNetManager.getApiService().sendSmsCodeForLogin(OAUTH_SMS_SERVICE, phone, driver);
        call.compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // Retrofit delivers non-2xx replies here as a Response rather than as an
                        // error, so status checks belong in this branch.
                        if (response.isSuccessful()) {
                            view.getSmsCodeSuccess(response.body());
                        } else {
                            // The raw error text goes unparsed to the view, which shows it through
                            // CommonErrorUtils.
                            view.getSmsCodeFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Reached only when no HTTP reply arrives or it cannot be handled, so no
                        // status code is available.
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 验证码登录 (POST authorizations/phones, auto_reg 1, with oauth_key for a third-party login)
     */
    @Override
    public void login(String key, String code, String oauthKey) {
        view.showLoading();
        // With no oauthKey the phone account is logged in alone; with one, the key from the
        // getThirdPartAccessToken reply is sent too, binding this phone to that WeChat or Alipay
        // account.
        Observable<Response<Object>> call = oauthKey == null
                ? RetrofitNetManager.getApiService().registerPhone(key, code, 1, 1)
                : RetrofitNetManager.getApiService().registerPhone(key, code, 1, 1, oauthKey);
        call.compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.loginSuccess(response.body());
                        } else {
                            // LoginActivity clears the typed code on this callback so all four
                            // boxes can be entered again.
                            view.loginFailed(response.code(), response.errorBody().string());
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
     * 获取用户信息 (GET user)
     */
    @Override
    public void getUserMsg(String token) {
        // Shows no loading indicator; the token is the "token_type access_token" string built in
        // loginSuccess, e.g. "Bearer" and "abc" give "Bearer abc".
        RetrofitNetManager.getApiService().getUserMsg(token)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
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
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 获取支付宝授权信息 (GET oauth/drivers/alipay)
     */
    @Override
    public void getAliOauth() {
        // The reply's data string is what the view passes to Alipay's AuthTask on a worker thread.
        RetrofitNetManager.getApiService().getAliOauth()
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getAliOauthSuccess(response.body());
                        } else {
                            view.getAliOauthFailed(response.code(), response.errorBody().string());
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
     * 使用授权code获取第三方令牌 (GET oauth/{driver}?code)
     */
    @Override
    public void getThirdPartAccessToken(String driver, String code) {
        view.showLoading();
        // driver is "wechat" or "alipay"; code is the WeChat auth code or the Alipay auth_code
        // parsed by AuthResult.
        RetrofitNetManager.getApiService().getThirdPartAccessToken(driver, code)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // The view decides the outcome: a reply with an access token logs in
                            // directly, one without it keeps the reply and asks for a phone to
                            // bind.
                            view.getThirdPartTokenSuccess(response.body());
                        } else {
                            view.getThirdPartTokenFailed(response.code(), response.errorBody().string());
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
