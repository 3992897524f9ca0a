/*
 * Drives a screen that lists recommended responses and sends a status for one response by id. Both
 * requests follow the same pattern: show loading, call the API, bind the call to the view's
 * lifetime and apply the shared schedulers. On completion each hides loading and reports one of
 * three outcomes: HTTP success, HTTP error with code and error text, or a thrown error. The list
 * call returns the raw body. The status call only signals success, because its body type is
 * NoBodyEntity.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class RecommendResponseImp extends BasePresenter<RecommendResponseContract.View> implements RecommendResponseContract.Presenter {

    @Inject
    public RecommendResponseImp() {

    }

    @Override
    public void getRecommendResponseList(String token, int status, String include, int pageIndex) {
        view.showLoading();
        RetrofitNetManager.getApiService().getRecommendResponseList(token, status, include, pageIndex, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Hiding loading before dispatch clears it on both HTTP outcomes.
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getRecommendListSuccess(response.body());
                        } else {
                            // On a non-2xx reply Retrofit puts the payload in errorBody(). Reading
                            // it as a string can throw, and RxJava routes that to the error
                            // consumer.
                            view.getRecommendListFailed(response.code(),response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    @Override
    public void handleResponse(String token, int responseId, String status) {
        view.showLoading();
        RetrofitNetManager.getApiService().handleResponse(token, responseId, status)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // A successful status is enough here; the empty body is never read.
                            view.handleResponseSuccess();
                        } else {
                            view.handleResponseFailed(response.code(),response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network and parsing failures arrive here instead of as an HTTP code, so
                        // the view receives the Throwable itself.
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }
}
