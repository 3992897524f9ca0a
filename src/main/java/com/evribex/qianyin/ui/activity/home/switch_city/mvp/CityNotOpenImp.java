/*
 * Sends a join application for a city and reports the outcome to the attached view. applyJoin
 * shows the loading state, calls applyJoinUs on the shared Retrofit service, and ties the stream
 * to the view's lifecycle and to the threads set by RxSchedulers. It then calls applySuccess,
 * applyFailed or showThrowable. A view must be attached before applyJoin is called, because the
 * method uses it at once.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 城市入驻 - 网络请求
 */
public class CityNotOpenImp extends BasePresenter<CityNotOpenContract.View> implements CityNotOpenContract.Presenter {

    @Inject
    public CityNotOpenImp() {
    }

    @Override
    public void applyJoin(String token,String phone, int joinChannel, String remark, int cityId) {
        view.showLoading();

        RetrofitNetManager.getApiService().applyJoinUs(token,
                phone, joinChannel, remark, cityId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        // isSuccessful covers HTTP 2xx statuses; any other status, such as 404,
                        // goes to applyFailed with the code and the raw error body text.
                        if (response.isSuccessful()) {
                            view.applySuccess();
                        } else {
                            view.applyFailed(response.code(), response.errorBody().string());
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
