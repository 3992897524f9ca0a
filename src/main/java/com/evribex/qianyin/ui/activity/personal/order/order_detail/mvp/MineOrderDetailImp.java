/*
 * Runs the order detail screen's two network calls and reports the results to its view. Each
 * method shows a loading state, sends a request through the shared API service, ties it to the
 * view's lifecycle and the scheduler setup, then hides loading before calling a success, failure
 * or throwable callback. The inherited view field must be set before either method is called.
 */
package com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MineOrderDetailImp extends BasePresenter<MineOrderDetailContract.View>
    implements MineOrderDetailContract.Presenter {
  @Inject
  public MineOrderDetailImp() {

  }

  @Override
  public void cancelOrder(String token, long orderId) {
    view.showLoading();
    RetrofitNetManager.getApiService()
        .cancelOrder(token, orderId)
        .compose(view.bindToLife())
        .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
        .subscribe(new Consumer<Response<NoBodyEntity>>() {
          @Override
          public void accept(Response<NoBodyEntity> response) throws Exception {
            view.hideLoading();
            // isSuccessful is true for HTTP 2xx; for example, a 404 leads to
            // cancelOrderFailed(404, body text). An exception thrown in this consumer, such as one
            // from reading the error body, is passed by RxJava to the error consumer below.
            if (response.isSuccessful()) {
              view.cancelOrderSuccess();
            } else {
              view.cancelOrderFailed(response.code(), response.errorBody().string());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            view.hideLoading();
            // Reached when no HTTP response arrives, such as on network or parsing failure, or
            // when the consumer above throws.
            view.showThrowable(throwable);
          }
        });
  }

  @Override
  public void getOrderResultDetail(String token, long orderId, String include) {
    view.showLoading();
    RetrofitNetManager.getApiService()
        .getOrderResultDetail(token, orderId, include)
        .compose(view.bindToLife())
        .compose(RxSchedulers.<Response<Object>>applySchedulers())
        .subscribe(new Consumer<Response<Object>>() {
          @Override
          public void accept(Response<Object> response) throws Exception {
            view.hideLoading();
            if (response.isSuccessful()) {
              // The body is passed on untyped, so the view must work out its shape.
              view.getDetailSuccess(response.body());
            } else {
              view.getDetailFailed(response.code(), response.errorBody().string());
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
