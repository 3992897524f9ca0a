/*
 * Presenter that loads the tag progress for a token and passes the outcome to its view. It calls
 * showLoading first, then runs the API call through the view's bindToLife transformer and
 * RxSchedulers.applySchedulers. Both result paths call hideLoading before reporting anything. A
 * 2xx response goes to getProgressSuccess, any other status to getProgressFailed, and a thrown
 * error to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TagoLossImp extends BasePresenter<TagoLossContract.View> implements TagoLossContract.Presenter {

    @Inject
    public TagoLossImp() {
    }

    @Override
    public void getTagosProgress(String token) {
        view.showLoading();
        RetrofitNetManager.getApiService().getMyTagoProgress(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // Retrofit's isSuccessful is true only for HTTP codes 200 through 299.
                        if (response.isSuccessful()) {
                            view.getProgressSuccess(response.body());
                        } else {
                            // Reading the error body can throw an IOException; accept lets it
                            // propagate, and RxJava's lambda observer then passes it to the error
                            // consumer below.
                            view.getProgressFailed(response.code(), response.errorBody().string());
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
