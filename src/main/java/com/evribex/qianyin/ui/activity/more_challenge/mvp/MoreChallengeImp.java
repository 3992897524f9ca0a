/*
 * Loads the banner and the paged challenge list for the challenge list screen. Both requests pass
 * through the view's bindToLife and the shared scheduler transformers, send a 2xx Response body to
 * the success callback, a non-2xx code and error text to the failed callback, and thrown errors to
 * showThrowable; only the list request drives the loading indicator.
 */
package com.evribex.qianyin.ui.activity.more_challenge.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MoreChallengeImp extends BasePresenter<MoreChallengeContract.View> implements MoreChallengeContract.Presenter {
    @Inject
    public MoreChallengeImp(){}


    /**
     * Fetches the banner through the home recommend endpoint with the given type id and include
     * string, without touching the loading state, so finishing it never hides the indicator that
     * getChallengeList may be showing.
     */
    @Override
    public void getBannerData(String token, int typeId, String include) {
        RetrofitNetManager.getApiService()
                .getHomeRecommend(token,typeId,include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getBannerSuccess(response.body());
                        }else {
                            view.getBannerFailed(response.code(),response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.showThrowable(e);
                    }
                });
    }

    /**
     * Sends the caller's page number with the fixed Constant.PER_PAGE value after order and sort;
     * paging state is kept by the caller, since this presenter stores none.
     */
    @Override
    public void getChallengeList(String token, String order, String sort,int page) {
        view.showLoading();

        RetrofitNetManager.getApiService()
                .getChallengeList(token, order, sort,page,Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getListSuccess(response.body());
                        }else {
                            // Reading the error body can throw; RxJava then routes that exception
                            // to the error consumer, which hides loading again and calls
                            // showThrowable.
                            view.getListFailed(response.code(),response.errorBody().string());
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
