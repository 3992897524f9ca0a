/*
 * Requests one tick's detail by token and tick id and reports the result to the view, clearing its
 * loading state first on every path. Non-2xx replies arrive as a Response and go to
 * getTickDetailFailed with the code and error text; transport or processing errors go to
 * showThrowable.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class BestOverallImp extends BasePresenter<BestOverallContract.View> implements BestOverallContract.Presenter {
    @Inject
    public BestOverallImp(){}


    @Override
    public void getTickDetail(String token,int tickId) {
        // Paired with hideLoading in both consumers below.
        view.showLoading();
        RetrofitNetManager.getApiService()
                .getTickDetail(token, tickId)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();

                        if (response.isSuccessful()) {
                            view.getTickDetailSuccess(response.body());
                        } else {
                            // errorBody().string() consumes the body once; if it throws, RxJava
                            // sends that exception to the error consumer, which hides loading
                            // again.
                            view.getTickDetailFailed(response.code(), response.errorBody().string());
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
