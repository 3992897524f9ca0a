/*
 * Requests one page of tago period applications for a token and reports the outcome to the
 * attached view through the success or failure callback.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TagoApplyImp extends BasePresenter<TagoApplyContract.View> implements TagoApplyContract.Presenter{
    @Inject
    public TagoApplyImp() {
    }

    @Override
    public void getApplyTagoPeriodList(String token, int page) {
        // The page size comes from Constant.PER_PAGE. bindToLife ties the request to the view's
        // lifecycle and applySchedulers sets its threads before subscription.
        RetrofitNetManager.getApiService().getApplyTagoPeriodList(token,page,Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // A non-2xx HTTP reply still arrives here, not in the error consumer. Its
                        // code and error body text go to getTagoListFailed.
                        if (response.isSuccessful()){
                            view.getTagoListSuccess(response.body());
                        }else {
                            view.getTagoListFailed(response.code(),response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures that produce no HTTP reply, such as a network error, go to the
                        // view's generic throwable handler.
                        view.showThrowable(throwable);
                    }
                });
    }
}
