/*
 * Fetches the tag wiki list for a token and shows the view's loading state for the length of the
 * request. Success statuses pass the body to getTagosWikiSuccess, and other statuses pass the code
 * and error body text to getTagosWikiFailed. Thrown errors go to showThrowable.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TagoWikiImp extends BasePresenter<TagoWikiContract.View> implements TagoWikiContract.Presenter {

    @Inject
    public TagoWikiImp() {
    }

    @Override
    public void getTagosWikiList(String token) {
        // Loading is shown before subscribing, and both consumers hide it before reporting. The
        // indicator therefore clears on success, on an HTTP error and on a thrown error alike.
        view.showLoading();
        RetrofitNetManager.getApiService().getTagosWiki(token)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {

                               @Override
                               public void accept(Response<Object> response) throws Exception {
                                   view.hideLoading();

                                   if (response.isSuccessful()) {
                                       view.getTagosWikiSuccess(response.body());
                                   } else {
                                       // Error status codes reach this consumer rather than the
                                       // throwable one because the call emits a Retrofit Response.
                                       view.getTagosWikiFailed(response.code(), response.errorBody().string());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.hideLoading();
                                view.showThrowable(throwable);
                            }
                        });
    }
}
