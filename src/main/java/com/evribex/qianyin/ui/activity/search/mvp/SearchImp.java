/*
 * Presenter for the search screen that sends three requests through the Retrofit API service: hot
 * tags, the user's search history, and clearing that history. Each call passes the response
 * through view.bindToLife() and RxSchedulers.applySchedulers() before subscribing. A 2xx response
 * goes to the View's Success callback, any other status goes to its Failed callback with the code
 * and error-body text, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.search.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Every request method uses view at once and again in its callbacks, so view must be non-null
 * whenever these methods run.
 */
public class SearchImp extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    @Inject
    public SearchImp() {
    }

    @Override
    public void getHotTagos(String token, int typeId, String include) {
        // The indicator is shown before subscribing so it covers the whole request, and both
        // consumers call hideLoading, so it is dismissed on success, on HTTP failure and on error.
        view.showLoading();
        // Hot tags come from getHomeRecommend, with token, typeId and include passed through
        // unchanged.
        RetrofitNetManager.getApiService().getHomeRecommend(token,typeId,include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        // isSuccessful is true only for status codes 200 to 299, so a 404, for
                        // example, takes the else branch.
                        if (objectResponse.isSuccessful()){
                            view.getHotTagosSuccess(objectResponse.body());
                        }else {
                            // string() reads the whole error body; if it throws, RxJava routes the
                            // exception to the Throwable consumer below, which calls hideLoading a
                            // second time.
                            view.getHotTagosFailed(objectResponse.code(),objectResponse.errorBody().string());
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

    @Override
    public void getSearchHistory(String token) {
        // No loading indicator is shown or hidden for history, unlike the other two requests.
        RetrofitNetManager.getApiService().getUserSearchHistories(token)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()){
                            view.getHistorySuccess(objectResponse.body());
                        }else {
                            view.getHistoryFailed(objectResponse.code(),objectResponse.errorBody().string());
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
    public void clearSearchHistory(String token) {
        view.showLoading();
        RetrofitNetManager.getApiService().clearSearchHistory(token)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()){
                            // No body is passed on; NoBodyEntity serves only as the response type.
                            view.clearHistorySuccess();
                        }else {
                            view.clearHistoryFailed(noBodyEntityResponse.code(),noBodyEntityResponse.errorBody().string());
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
