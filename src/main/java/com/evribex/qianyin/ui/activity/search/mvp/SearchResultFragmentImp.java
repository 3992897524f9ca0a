/*
 * Presenter that loads one page of search results through the API service's getSearchResultData,
 * passing the response through view.bindToLife() and RxSchedulers.applySchedulers(). A 2xx
 * response goes to getSearchResultSuccess, any other status goes to getSearchResultFailed with the
 * code and error text, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchResultFragmentImp extends BasePresenter<SearchResultFragmentContract.View> implements SearchResultFragmentContract.Presenter {

    @Inject
    public SearchResultFragmentImp() {

    }

    /**
     * Unlike SearchResultImp, this method never calls showLoading or hideLoading, so no loading
     * indicator is shown or hidden here.
     */
    @Override
    public void getSearchResultData(String token, String target, String keyword, int page) {
        // The last argument is fixed at Constant.PER_PAGE on every call, independent of the
        // caller's page.
        RetrofitNetManager.getApiService().getSearchResultData(token, target, keyword, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getSearchResultSuccess(objectResponse.body());
                        } else {
                            // If string() throws while reading the error body, the exception
                            // reaches the Throwable consumer instead of getSearchResultFailed.
                            view.getSearchResultFailed(objectResponse.code(), objectResponse.errorBody().string());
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
