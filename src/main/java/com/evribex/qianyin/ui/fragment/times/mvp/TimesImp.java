/*
 * Runs the times page's two requests and hands each outcome to the view. Each call ties its stream
 * to the view's lifecycle through bindToLife and applies the app's RxSchedulers transformer before
 * subscribing. An HTTP success passes the body to the Success method, any other status passes the
 * code and error text to Failed, and a thrown error goes to showThrowable. The view field must be
 * attached before either call.
 */
package com.evribex.qianyin.ui.fragment.times.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter for the times page: the user's times (GET users/{id}/times) and profile (GET user).
 */
public class TimesImp extends BasePresenter<TimesContract.View> implements TimesContract.Presenter {

    @Inject
    public TimesImp() {
    }

    /**
     * 获取用户时光页
     */
    @Override
    public void getUserTimes(String token, String userId) {
        // The token and userId are passed unchanged to getUserShowTimes; the result type is an
        // untyped Response<Object>, so the view gets the body as a plain Object.
        RetrofitNetManager.getApiService().getUserShowTimes(token, userId)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful means a 2xx status; a 4xx or 5xx reply still arrives here
                        // rather than in the error consumer.
                        if (response.isSuccessful()) {
                            view.getUserTimesSuccess(response.body());
                        } else {
                            // Reading errorBody can throw; RxJava routes an exception thrown from
                            // this consumer to the error consumer, that is, to showThrowable.
                            view.getUserTimesFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Gets network and conversion errors, which never produce a Response.
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo(String token) {
        // Same flow as getUserTimes, but it uses only the token and reports through getInfoSuccess
        // and getInfoFailed.
        RetrofitNetManager.getApiService().getUserMsg(token)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getInfoSuccess(response.body());
                        } else {
                            view.getInfoFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }
}
