/*
 * Fetches one page of a list for a token and page index, and reports the result to the attached
 * view. The request is bound to the view's lifetime and the shared schedulers. The outcome then
 * splits three ways: HTTP success passes the raw body, HTTP error passes the status code and error
 * text, and a thrown error passes the Throwable.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MyResponseImp extends BasePresenter<MyResponseContract.View> implements MyResponseContract.Presenter {

    @Inject
    public MyResponseImp() {

    }

    @Override
    public void getMyResponseList(String token, int pageIndex) {
        view.showLoading();
        RetrofitNetManager.getApiService().getMyResponseList(token, pageIndex, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Loading is hidden before either callback, so it clears on both HTTP
                        // outcomes.
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getMyListSuccess(response.body());
                        } else {
                            // Reading the error body can throw, and RxJava sends that to the error
                            // consumer below.
                            view.getMyListFailed(response.code(),response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }
}
