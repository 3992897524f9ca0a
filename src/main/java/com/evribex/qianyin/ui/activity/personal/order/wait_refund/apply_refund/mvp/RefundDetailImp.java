/*
 * Fetches a refund order's detail over the network and reports the outcome to the attached view.
 * It shows the loading indicator, requests the detail with the token, order id and include value,
 * and hides the indicator on every outcome. It then forwards the response body, the HTTP code with
 * the error text, or the thrown error.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class RefundDetailImp extends BasePresenter<RefundDetailContract.View> implements RefundDetailContract.Presenter {

    @Inject
    public RefundDetailImp() {

    }

    @Override
    public void getRefundOrderDetail(String token, long orderId, String include) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .getOrderResultDetail(token, orderId, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // With a Response<Object> result, Retrofit does not treat a non-2xx status
                        // as a stream error, so it arrives here and goes to getDetailFailed with
                        // its code.
                        if (response.isSuccessful()){
                            view.getDetailSuccess(response.body());
                        }else{
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or conversion failures end the stream here instead of in the
                        // success consumer, so the indicator must be hidden on this path too.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

}
