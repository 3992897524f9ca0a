/*
 * Fetches the result of one tago period application and reports it to the view. A loading
 * indicator stays up from before the request until a reply or error arrives.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TagoApplyResultImp extends BasePresenter<TagoApplyResultContract.View> implements TagoApplyResultContract.Presenter{
    @Inject
    public TagoApplyResultImp() {

    }

    @Override
    public void getTagoPeriodApplyResult(String token, int applyId) {
        // Shown before subscribing. Both consumers below hide it, so it ends whether the call
        // succeeds, returns an HTTP error or throws.
        view.showLoading();
        RetrofitNetManager.getApiService().
                getTagoApplyPeriodResult(token,applyId).
                compose(view.bindToLife()).
                compose(RxSchedulers.applySchedulers()).
                subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // isSuccessful is true only for 2xx codes. Any other code passes the
                        // status and error body text to getApplyResultFailed.
                        if (response.isSuccessful()){
                            view.getApplyResultSuccess(response.body());
                        }else {
                            view.getApplyResultFailed(response.code(),response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hidden here as well, because a thrown failure never reaches the response
                        // consumer.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
