/*
 * Fetches the friends list for a token and routes the outcome to the attached view. The request
 * shows loading first, is tied to the view's lifecycle through bindToLife, runs on the shared
 * schedulers, and both consumers hide loading before reporting a result or error.
 */
package com.evribex.qianyin.ui.activity.personal.friends.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MyFriendsImp extends BasePresenter<MyFriendsContract.View> implements MyFriendsContract.Presenter {

    @Inject
    public MyFriendsImp(){

    }

    /**
     * 获取好友列表
     * @param token
     */
    @Override
    public void getFriendsList(String token) {
        view.showLoading();
        RetrofitNetManager.getApiService().getFriendsList(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {

                        view.hideLoading();
                        // A non-2xx HTTP status still arrives in this consumer rather than the
                        // error one; its status code and raw error body text go to the failure
                        // callback.
                        if (response.isSuccessful()){
                            view.getFriendsListSuccess(response.body());
                        }else {
                            view.getFriendsListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network-level failures arrive here instead of a Response, so the view gets
                    // the Throwable itself.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

}
