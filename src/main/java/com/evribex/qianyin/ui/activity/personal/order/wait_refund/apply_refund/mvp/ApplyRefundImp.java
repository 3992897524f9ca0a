/*
 * Presenter for applying for a refund. Each method shows loading and issues a Retrofit call. It
 * composes the view's bindToLife transformer and the shared schedulers, then subscribes. Every
 * outcome hides loading and then calls one of three things: the success callback, the failure
 * callback for a non-2xx status, or showThrowable for any thrown error.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.personal.order.bean.SubmitRefundBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class ApplyRefundImp extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {

    @Inject
    public ApplyRefundImp() {
    }

    @Override
    public void getOrderDetail(String token, long orderId,String include) {
        view.showLoading();
        RetrofitNetManager.getApiService().getOrderResultDetail(token, orderId,include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // isSuccessful means an HTTP status from 200 to 299. A 422, for example,
                        // reaches getDetailFailed as 422 plus the error body text.
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            // If reading the error body throws, RxJava passes that exception to
                            // the error consumer below.
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading runs in both consumers, so the indicator closes on every
                        // outcome.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void submitRefundApply(String token, long orderId, SubmitRefundBody body) {
        view.showLoading();
        // The response type carries no data, so success is reported only as submitApplySuccess.
        RetrofitNetManager.getApiService().submitRefundApply(token, orderId, body)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.submitApplySuccess();
                        } else {
                            view.submitApplyFailed(response.code(), response.errorBody().string());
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
