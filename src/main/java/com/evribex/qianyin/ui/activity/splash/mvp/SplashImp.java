/*
 * Sends a token update to the API and reports the outcome to the attached splash view, either the
 * response body on success or the HTTP status and error text.
 */
package com.evribex.qianyin.ui.activity.splash.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * <p>
 * description: 欢迎页Presenter
 */

public class SplashImp extends BasePresenter<SplashContract.View> implements
        SplashContract.Presenter {
    @Inject
    public SplashImp() {
    }


    /**
     * 更新token
     *
     * @param token
     */
    @Override
    public void updateToken(String token) {

        // The call passes through the view's bindToLife and applySchedulers transformers before
        // subscribing, and view is used here and in the callback without a null check, so a view
        // must be attached before this runs.
        RetrofitNetManager.getApiService().updateToken(token)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        // isSuccessful means an HTTP status from 200 to 299; any other status
                        // sends the code and the error body text, which string() reads and
                        // consumes, so it can be read only once.
                        if (objectResponse.isSuccessful()) {
                            view.updateTokenSuccess(objectResponse.body());

                        } else {
                            view.updateTokenFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}
