/*
 * Runs the home page's three reads, banner, recommended topics and find section, each as a
 * Retrofit call passed through the view's bindToLife transformer and then RxSchedulers'
 * transformer. Each reply is split three ways: a 2xx body goes to the matching success callback,
 * any other status goes with its error text to the matching failed callback, and a thrown error
 * goes to showThrowable. The methods keep no state of their own and do not depend on each other.
 */
package com.evribex.qianyin.ui.fragment.home.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter for the home page. The three requests are independent and show no loading indicator;
 * the page's pull-to-refresh header stands for them.
 */
public class HomeImp extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Takes no arguments so HomeImp_Factory can build it with new HomeImp() and then run member
     * injection.
     */
    @Inject
    public HomeImp() {
    }

    /**
     * 获取首页Banner (GET positions/{type_id}?include=)
     */
    @Override
    public void getBannerData(String token, int typeId, String include) {
        // Arguments reach the API unchanged. The call yields a raw Response, so a non-2xx status
        // arrives as an ordinary item checked below instead of as a stream error.
        RetrofitNetManager.getApiService().getHomeRecommend(token, typeId, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful covers codes 200 to 299, so a 401, for example, goes to the
                        // failed branch with code 401.
                        if (response.isSuccessful()) {
                            view.getBannerSuccess(response.body());
                        } else {
                            // string() reads the whole error body and closes it, so it can be read
                            // only once; an exception it throws goes to the error consumer
                            // instead.
                            view.getBannerFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Reached on transport failures and on exceptions thrown by the consumer
                        // above; these carry no status code, so they skip getBannerFailed.
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 获取主题推荐列表 (GET topics?is_recommend=)
     */
    @Override
    public void getThemeRecommend(String token, int isRecommend) {
        RetrofitNetManager.getApiService().getThemeRecommend(token, isRecommend)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getThemeSuccess(response.body());
                        } else {
                            view.getThemeFailed(response.code(), response.errorBody().string());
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
     * 获取发现推荐 (GET positions/{type}?include=)
     */
    @Override
    public void getFindsData(String token, int typeId, String include) {
        RetrofitNetManager.getApiService().getFindsData(token, typeId, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getFindsSuccess(response.body());
                        } else {
                            // Same status split and single read of the error body as the banner
                            // call.
                            view.getFindsFailed(response.code(), response.errorBody().string());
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
