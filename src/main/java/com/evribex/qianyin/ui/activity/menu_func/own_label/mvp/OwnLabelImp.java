/*
 * Sends the own-label and search requests through the shared Retrofit API service and reports each
 * result to the attached view. Both methods follow the same steps. They show the loading
 * indicator, tie the stream to the view's lifecycle with bindToLife, apply the RxSchedulers
 * threading, and hide the indicator on every outcome. An HTTP success passes on the body, an HTTP
 * error passes the status code with the error body text, and a thrown error goes to showThrowable.
 * The view field comes from BasePresenter, so a view must be attached before either method is
 * called.
 */
package com.evribex.qianyin.ui.activity.menu_func.own_label.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class OwnLabelImp extends BasePresenter<OwnLabelContract.View> implements OwnLabelContract.Presenter {

    @Inject
    public OwnLabelImp() {

    }

    @Override
    public void getUserOwnTagos(String token, int intentType) {
        view.showLoading();
        RetrofitNetManager.getApiService().getUserOwnLabels(token,intentType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // isSuccessful is true only for status codes 200 to 299. Any other HTTP
                        // reply still arrives in this consumer and takes the else branch.
                        if (response.isSuccessful()) {
                            view.getTagosSuccess(response.body());
                        } else {
                            // A 404 reply, for example, becomes getTagosFailed(404, error body
                            // text).
                            view.getTagosFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and parsing exceptions arrive here instead of in the response
                        // consumer, so the indicator has to be hidden on this path as well.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void searchTagos(String token, String target, String query, int page) {
        view.showLoading();
        // page and Constant.PER_PAGE are sent as the paging arguments, together with the target
        // and query strings.
        RetrofitNetManager.getApiService().getSearchResultData(token, target, query, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.searchTagosSuccess(response.body());
                        } else {
                            view.searchTagosFailed(response.code(), response.errorBody().string());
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
