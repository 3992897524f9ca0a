/*
 * Presenter that loads one page of search results and wraps the request in the view's loading
 * indicator. The response passes through view.bindToLife() and RxSchedulers.applySchedulers(); a
 * 2xx status goes to getSearchResultSuccess with the body, any other status goes to
 * getSearchResultFailed with the code and error text, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchResultImp extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {

    @Inject
    public SearchResultImp() {

    }

    @Override
    public void getSearchResultData(String token, String target, String keyword, int page) {
        // The indicator is shown before the request so it covers the whole call; both consumers
        // call hideLoading, so it is dismissed on every outcome.
        view.showLoading();
        // The fifth argument is a fixed Constant.PER_PAGE, whichever page the caller passes.
        RetrofitNetManager.getApiService().getSearchResultData(token, target, keyword, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        // For example, a 500 response takes the else branch, while a 200 takes
                        // this one.
                        if (objectResponse.isSuccessful()) {
                            view.getSearchResultSuccess(objectResponse.body());
                        } else {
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
