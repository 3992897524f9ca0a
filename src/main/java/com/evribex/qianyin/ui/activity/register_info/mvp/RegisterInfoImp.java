/*
 * Sends the registration request for the token, name and gender and shows a loading state while it
 * runs. It then reports the result to the attached view as one of three outcomes: HTTP success, an
 * HTTP error with its code and body text, or a thrown failure.
 */
package com.evribex.qianyin.ui.activity.register_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * des:注册信息P 层接口实现
 **/

public class RegisterInfoImp extends BasePresenter<RegisterInfoContract.View> implements RegisterInfoContract.Presenter {


    @Inject
    public RegisterInfoImp() {

    }

    @Override
    public void registerAccount(String token, String name, int gender) {

        // The view must already be attached to the base presenter. The loading state is cleared in
        // both callbacks below.
        view.showLoading();

        RetrofitNetManager.getApiService().registerAccount(token, name, gender)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {

                        if (response.isSuccessful()) {

                            view.registerSuccess();
                        } else {

                            // Non-2xx responses arrive here; the error body can be read to a
                            // string only once, so reading it consumes the raw body.
                            view.registerFailed(response.code(), response.errorBody().string());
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
