/*
 * Implements the order detail presenter by sending each request through the shared Retrofit API
 * service and reporting the outcome to the attached view. All four methods follow one pattern:
 * show loading, bind the stream to the view's lifecycle, apply the scheduler transformer,
 * subscribe, then hide loading in both consumers before calling exactly one callback. A non-2xx
 * response goes to the matching failed callback with its status code and error body text, while a
 * thrown error goes to showThrowable. The view field comes from BasePresenter and must be set
 * before any method here is called.
 */
package com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.entity.SubmitOrderBody;
import com.evribex.qianyin.ui.activity.more_activity.bean.CalculatePriceBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class OrderDetailImp extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter{
    /**
     * Dagger creates the presenter through this empty constructor, because it holds no state of
     * its own beyond what BasePresenter keeps.
     */
    @Inject
    public OrderDetailImp() {
    }

    @Override
    public void getActivityDetail(String token, int activityId, String include) {
        // Loading is shown before the request and hidden in both consumers below, so either
        // outcome clears it.
        view.showLoading();
        // Before subscribing, the chain is tied to the view's lifecycle through bindToLife and
        // moved onto the threads that RxSchedulers chooses.
        RetrofitNetManager.getApiService().getActivityDetail(token, activityId, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // isSuccessful is true only for HTTP codes 200 to 299. For example, a 401
                        // takes the else branch and reports code 401.
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            // string() reads and consumes the whole error body, so that body can
                            // be read only once.
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // This consumer covers failures where no HTTP response exists, such as a
                        // dropped connection; the view decides how to present the throwable.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void advancePayment(String out_trade_no, String method, int total_amount) {
        view.showLoading();
        // The flow is the same as getActivityDetail, and the payment arguments reach the API
        // unchanged.
        RetrofitNetManager.getApiService().advancePayment(out_trade_no, method, total_amount)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.advancePaymentSuccess(response.body());
                        } else {
                            // A rejected pre-payment reports its status code and server message
                            // instead of a body.
                            view.advancePaymentFailed(response.code(), response.errorBody().string());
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

    @Override
    public void submitOrder(String activity_id, int qty, SubmitOrderBody body) {
        view.showLoading();
        // The activity id and quantity go to the API alongside the request body.
        RetrofitNetManager.getApiService().submitOrder(activity_id, qty, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.orderSubmitSuccess(response.body());
                        } else {
                            // A failed submission reports its status code and error text through
                            // orderSubmitFailed.
                            view.orderSubmitFailed(response.code(), response.errorBody().string());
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

    @Override
    public void calculatePrice(String token, CalculatePriceBody body) {
        view.showLoading();
        // The price is computed by the server from the body; nothing is computed locally.
        RetrofitNetManager.getApiService().calculatePrice(token, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.calculateSuccess(response.body());
                        } else {
                            // A failed calculation reports its status code and error text through
                            // calculateFailed.
                            view.calculateFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Transport errors during price calculation go through the same
                        // showThrowable path as the other three requests.
                        view.showThrowable(throwable);
                    }
                });
    }
}
