/*
 * Implements the presenter by turning each request into a Retrofit call on the shared API service,
 * bound to the view's lifetime and run through the app's schedulers. Successful responses pass
 * their body to the success callback. Other status codes pass the code and error body text to the
 * failure callback, and thrown errors go to showThrowable.
 */
package com.evribex.qianyin.ui.fragment.mine.person.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PersonImp extends BasePresenter<PersonContract.View> implements PersonContract.Presenter {
  private static final String TAG = "PersonImp";

  /**
   * The empty constructor is marked for injection so the generated factory can create instances.
   */
  @Inject
  public PersonImp() {
  }

  @Override
  public void getSignerAuthInfo(String token, String include) {
    RetrofitNetManager.getApiService()
      .getSignerAuthInfo(token, include)
      .compose(view.bindToLife())
      .compose(RxSchedulers.applySchedulers())
      .subscribe(new Consumer<Response<Object>>() {
        @Override
        public void accept(Response<Object> response) throws Exception {
          // isSuccessful means a 2xx status; any other code, including a server error response,
          // takes the failure branch.
          if (response.isSuccessful()) {
            view.getAuthInfoSuccess(response.body());
          } else {
            // string() reads the whole error body. If it throws, RxJava hands that exception to
            // the Throwable consumer below.
            view.getAuthInfoFailed(response.code(), response.errorBody().string());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
          LogUtil.i(TAG, "====认证信息异常 " + throwable.getMessage());
          view.showThrowable(throwable);
        }
      });
  }

  @Override
  public void getUserInfo(String token) {
    // Unlike the auth request, this one shows a loading indicator, so both the response path and
    // the error path must hide it again.
    view.showLoading();
    RetrofitNetManager.getApiService()
      .getUserMsg(token)
      .compose(view.bindToLife())
      .compose(RxSchedulers.applySchedulers())
      .subscribe(new Consumer<Response<Object>>() {
        @Override
        public void accept(Response<Object> response) throws Exception {
          if (response.isSuccessful()) {
            view.getInfoSuccess(response.body());
          } else {
            view.getInfoFailed(response.code(), response.errorBody().string());
          }
          view.hideLoading();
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
