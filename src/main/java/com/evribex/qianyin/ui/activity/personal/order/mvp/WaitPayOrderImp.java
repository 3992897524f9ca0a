/*
 * Presenter that sends the order-list and cancel-order requests through the shared Retrofit API
 * service and passes each result back to the attached view. Both methods build the same pipeline:
 * bind the stream to the view's lifecycle, apply the shared schedulers, then split the Retrofit
 * Response. A successful response goes to a success callback, any other response goes to a failed
 * callback with the HTTP code and the error body text, and transport errors go to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class WaitPayOrderImp extends BasePresenter<WaitPayOrderContract.View> implements WaitPayOrderContract.Presenter {

    /**
     * Empty constructor marked for injection so Dagger can create the presenter; the view field
     * used below is inherited from BasePresenter.
     */
    @Inject
    public WaitPayOrderImp() {
    }

    @Override
    public void getMyOrdersList(String token, int page) {
        // Fetches page `page` of orders, filtered by "event", "paying" and "items", with a
        // fixed page size of 15 orders.
        RetrofitNetManager.getApiService().getMyOrdersList(token, "event", "paying", "items", page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> data) throws Exception {
                        if (data.isSuccessful()) {
                            view.getOrdersListSuccess(data.body());
                        } else {
                            // Non-2xx replies arrive in this consumer rather than the throwable
                            // one, because the stream emits whole Response objects; if this accept
                            // throws, for example while reading the error body, RxJava disposes
                            // the stream and hands the exception to the throwable consumer.
                            view.getOrdersListFailed(data.code(), data.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void cancelOrder(String token, long orderNo) {
        // Uses the same response split as the list request, but the success callback takes no
        // data, so the response body is not read.
        RetrofitNetManager.getApiService().cancelOrder(token, orderNo)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> data) throws Exception {
                        if (data.isSuccessful()) {
                            view.cancelOrderSuccess();
                        } else {
                            view.cancelOrderFailed(data.code(), data.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }
}
