/*
 * Presenter that fetches one page of completed orders. It calls getMyOrdersList with the fixed
 * arguments "event", "completed" and "items", the given page and Constant.PER_PAGE as the page
 * size. The call is composed with the view's bindToLife and RxSchedulers.applySchedulers before
 * subscribing. A 2xx response goes to getOrdersListSuccess, another status goes to
 * getOrdersListFailed with its code and error text, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class OrderFinishImp extends BasePresenter<OrderFinishContract.View> implements OrderFinishContract.Presenter {
    @Inject
    public OrderFinishImp() {
    }

    @Override
    public void getMyOrdersList(String token, int page) {
        RetrofitNetManager.getApiService()
                .getMyOrdersList(token, "event", "completed", "items", page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful holds for HTTP codes 200 to 299; for any other code the
                        // body is null and errorBody carries the content.
                        if (response.isSuccessful()) {
                            view.getOrdersListSuccess(response.body());
                        } else {
                            // string() reads the whole error body and passes it on as the message.
                            view.getOrdersListFailed(response.code(), response.errorBody().string());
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
