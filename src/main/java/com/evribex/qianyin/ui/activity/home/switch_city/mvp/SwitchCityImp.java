/*
 * Requests hot cities and forwards the answer to the attached view. getHotCities shows loading,
 * calls the API service with the token and the isHot value, and binds the stream to the view's
 * lifecycle and threads. It then passes the untyped body to getHotCitiesSuccess, or the status and
 * error text to getHotCitiesFailed. Loading is hidden on every path, including a thrown error.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 切换城市 - 网络请求
 */
public class SwitchCityImp extends BasePresenter<SwitchCityContract.View> implements SwitchCityContract.Presenter {

    @Inject
    public SwitchCityImp() {
    }

    @Override
    public void getHotCities(String token,int isHot) {
        view.showLoading();

        RetrofitNetManager.getApiService().getHotCities(token, isHot)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Only 2xx statuses pass here; the body is handed over as a plain Object,
                        // so the view must convert it to its own types.
                        if (response.isSuccessful()) {
                            view.getHotCitiesSuccess(response.body());
                        } else {
                            view.getHotCitiesFailed(response.code(), response.errorBody().string());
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
