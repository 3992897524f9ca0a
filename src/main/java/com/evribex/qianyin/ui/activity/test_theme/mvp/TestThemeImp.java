/*
 * Presenter that fetches banner data and a paged test list through the Retrofit API service and
 * hands each result to the attached view. Both requests are bound to the view's lifecycle, run on
 * the schedulers from RxSchedulers, and then end in one of three ways. A 2xx response passes its
 * body to the success callback, a non-2xx response passes its status code and error body text to
 * the failure callback, and a thrown error goes to showThrowable. Only the list request shows and
 * hides the loading indicator.
 */
package com.evribex.qianyin.ui.activity.test_theme.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TestThemeImp extends BasePresenter<TestThemeContract.View> implements TestThemeContract.Presenter {

    /**
     * Marked for injection so Dagger can construct this presenter with no arguments.
     */
    @Inject
    public TestThemeImp() {
    }


    @Override
    public void getBannerData(String token, int typeId, String include) {
        RetrofitNetManager.getApiService().getHomeRecommend(token, typeId, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {

                    @Override
                    public void accept(Response<Object> tResponse) throws Exception {
                        if (tResponse.isSuccessful()) {
                            view.getBannerSuccess(tResponse.body());
                        } else {
                            // errorBody().string() reads the whole error body as text, so a 404
                            // reaches the view as code 404 together with the response's body text.
                            view.getBannerFailed(tResponse.code(), tResponse.errorBody().string());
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
    public void getTestsList(String token, int page, int size) {
        view.showLoading();
        RetrofitNetManager.getApiService().getTestsList(token, page, size)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {

                    @Override
                    public void accept(Response<Object> tResponse) throws Exception {
                        // The loader is hidden before branching so it goes away for both success
                        // and error status codes; the error consumer below hides it the same way
                        // for thrown failures.
                        view.hideLoading();
                        if (tResponse.isSuccessful()) {
                            view.getListSuccess(tResponse.body());
                        } else {
                            view.getListFailed(tResponse.code(), tResponse.errorBody().string());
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
