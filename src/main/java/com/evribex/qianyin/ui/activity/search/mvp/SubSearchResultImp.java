/*
 * Presenter that fetches search results for a keyword through the API service's getSearchResult
 * and keeps the view's loading indicator shown while the request runs. The response passes through
 * view.bindToLife() and RxSchedulers.applySchedulers(); a 2xx status goes to
 * getSearchResultSuccess, any other status goes to getSearchResultFailed with the code and error
 * text, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Unlike the other search presenters, this call sends no target or page, only token and keyword.
 */
public class SubSearchResultImp extends BasePresenter<SubSearchResultContract.View> implements SubSearchResultContract.Presenter {

    @Inject
    public SubSearchResultImp() {

    }

    @Override
    public void getSearchResultsList(String token, String keyword) {
        view.showLoading();
        RetrofitNetManager.getApiService().getSearchResult(token, keyword)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        // hideLoading comes first so the indicator is gone before the view handles
                        // either result; the error consumer does the same.
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            view.getSearchResultSuccess(objectResponse.body());
                        } else {
                            // If string() throws while reading the error body, the exception is
                            // routed to the Throwable consumer below.
                            view.getSearchResultFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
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
