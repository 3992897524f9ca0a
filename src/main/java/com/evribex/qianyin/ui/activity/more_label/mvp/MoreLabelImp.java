/*
 * Presenter that turns each contract request into a Retrofit call, binds it to the view's
 * lifecycle, applies the shared scheduler transformer and routes the outcome back to the view. A
 * successful HTTP response passes its body on untouched, and any other status passes the code and
 * the error body text. A thrown error goes to the view's showThrowable. Only the list request
 * shows and hides a loading indicator. The view field is inherited rather than declared here, and
 * every request dereferences it, so a view must be attached before any call.
 */
package com.evribex.qianyin.ui.activity.more_label.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MoreLabelImp extends BasePresenter<MoreLabelContract.View> implements MoreLabelContract.Presenter {

    @Inject
    public MoreLabelImp() {

    }

    @Override
    public void getBannerData(String token, int type, String include) {
        // Banner and hot labels call the same getHomeRecommend endpoint. Only the type and
        // include passed by the caller tell the two apart.
        RetrofitNetManager.getApiService().getHomeRecommend(token, type, include)
                .compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Retrofit's isSuccessful means a 2xx status; a 404 or 500, for example,
                        // goes to getBannerFailed with that code and the error body read as a
                        // string.
                        if (response.isSuccessful()) {
                            view.getBannerSuccess(response.body());
                        } else {
                            view.getBannerFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors arrive here, and so do exceptions thrown inside the
                        // success consumer above, so neither getBannerSuccess nor getBannerFailed
                        // runs in those cases.
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * Mirrors getBannerData step for step; it differs only in which view callbacks receive the
     * result.
     */
    @Override
    public void getHotLabels(String token, int type, String include) {
        RetrofitNetManager.getApiService().getHomeRecommend(token, type, include)
                .compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getHotLabelsSuccess(response.body());
                        } else {
                            view.getHotLabelsFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getLabelsList(String token, int status, String order, String sort, int page) {
        // Shown before the request starts, so both consumers below call hideLoading first; a path
        // that skipped that call would leave the indicator visible.
        view.showLoading();
        // The page size is fixed by Constant.PER_PAGE, while page is sent as given, so the caller
        // keeps track of which page to ask for next.
        RetrofitNetManager.getApiService().getLabelsList(token, status, order, sort, page, Constant.PER_PAGE)
                .compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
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
                    public void accept(Throwable throwable) throws Exception {
                        // Hidden here too, because an error ends the request without reaching the
                        // success consumer.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
