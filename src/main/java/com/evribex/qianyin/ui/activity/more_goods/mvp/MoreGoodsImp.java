/*
 * Fetches the more-goods banner and goods list from the API and hands each result to the attached
 * view. Both requests work the same way. They call the service, compose with the view's bindToLife
 * and the shared scheduler transformer, and subscribe. A response goes to a success callback with
 * its body or to a failure callback with the HTTP code and error-body text. A thrown error goes to
 * showThrowable. Only the goods list drives the loading indicator.
 */
package com.evribex.qianyin.ui.activity.more_goods.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MoreGoodsImp extends BasePresenter<MoreGoodsContract.View> implements MoreGoodsContract.Presenter {
    @Inject
    public MoreGoodsImp() {

    }

    @Override
    public void getBannerData(String token, int site_id, String include) {
        RetrofitNetManager.getApiService().getHomeRecommend(token, site_id, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful covers 2xx codes only; any other code, such as 404, takes
                        // the failure branch with the raw error text.
                        if (response.isSuccessful()) {
                            view.getBannerSuccess(response.body());
                        } else {
                            view.getBannerFailed(response.code(), response.errorBody().string());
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
    public void getGoodsList(String token, int page) {
        // Shown before the request; both outcome paths below hide it again, so any new outcome
        // branch must also call hideLoading.
        view.showLoading();
        // Page size comes from Constant.PER_PAGE; the page number is passed through unchanged.
        RetrofitNetManager.getApiService().getGoodsList(token, page,Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getListSuccess(response.body());
                        } else {
                            view.getListFailed(response.code(), response.errorBody().string());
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
