/*
 * Fetches the user-times data for a token and routes the outcome to the view. A success status
 * sends the body to getUserTimesSuccess, and any other status sends the status code and error body
 * text to getUserTimesFailed. A thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MenuFunctionImp extends BasePresenter<MenuFunctionContract.View> implements MenuFunctionContract.Presenter {

    @Inject
    public MenuFunctionImp() {

    }

    @Override
    public void getUserTimes(String token) {
        // No loading indicator is shown here, unlike the wiki request. The view's bindToLife
        // transformer is applied before the scheduler transformer.
        RetrofitNetManager.getApiService().getUserTimes(token)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                               @Override
                               public void accept(Response<Object> response) throws Exception {
                                   if (response.isSuccessful()) {
                                       view.getUserTimesSuccess(response.body());
                                   } else {
                                       // Error statuses land in this success consumer because the
                                       // call emits a Retrofit Response rather than a bare body.
                                       view.getUserTimesFailed(response.code(), response.errorBody().string());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showThrowable(throwable);
                            }
                        });
    }
}
