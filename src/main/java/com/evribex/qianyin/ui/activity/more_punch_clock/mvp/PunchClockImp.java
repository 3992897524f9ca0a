/*
 * Implements the punch-clock presenter by sending Retrofit requests through RetrofitNetManager and
 * routing each result to the attached view. Every request is passed through the view's bindToLife
 * transformer and RxSchedulers before it is subscribed. A successful HTTP response hands its body
 * to the matching success callback. Any other status hands its code and error body text to the
 * failed callback. A thrown error goes to showThrowable. Only the list request drives a loading
 * indicator. The view field must be non-null whenever a method is called, because it is
 * dereferenced while the chain is built.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PunchClockImp extends BasePresenter<PunchClockContract.View> implements PunchClockContract.Presenter {

    @Inject
    public PunchClockImp() {}

    @Override
    public void getBannerData(String token, int bannerType, String include) {
        // Banner and recommend data both come from getHomeRecommend; the two methods differ only
        // in which view callbacks receive the result.
        RetrofitNetManager.getApiService()
                .getHomeRecommend(token, bannerType, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful is true only for status codes 200 to 299. For example, a
                        // 404 takes the else branch and the view receives 404 with the error text.
                        if(response.isSuccessful()){
                            view.getBannerSuccess(response.body());
                        }else{
                            // errorBody().string() reads the whole error body into memory as one
                            // String.
                            view.getBannerFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures arrive here instead of as a response, so no
                        // failed callback with a code is made.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getPunchClockList(String token, String sort, String order, int page, int pageSize) {
        // Shown before the request is built. Both the response consumer and the error consumer
        // hide it, so every outcome clears the indicator.
        view.showLoading();
        RetrofitNetManager.getApiService()
                .getPunchClockList(token, sort, order, page, pageSize)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Hidden before branching, so the success and failed paths both clear it.
                        view.hideLoading();
                        if(response.isSuccessful()){
                            view.getListSuccess(response.body());
                        }else{
                            view.getListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hidden before showThrowable, so a failed request does not leave the
                        // indicator visible.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getRecommendList(String token, int typeId, String include) {
        // Calls the same endpoint as getBannerData, passing typeId where that method passes
        // bannerType.
        RetrofitNetManager.getApiService()
                .getHomeRecommend(token, typeId, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if(response.isSuccessful()){
                            view.getRecommendSuccess(response.body());
                        }else{
                            view.getRecommendFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }
}
