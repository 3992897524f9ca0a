/*
 * Chat screen presenter that reads the current user from the JMessage client and requests an auth
 * id over Retrofit, reporting each outcome to the attached view. getAuthId wraps the request in
 * showLoading and hideLoading, and hides the loading state on both the response path and the error
 * path.
 */
package com.evribex.qianyin.ui.activity.message.chat.mvp;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class ChatImp extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    @Inject
    public ChatImp() {
    }

    @Override
    public void getMyInfo() {
        UserInfo myInfo = JMessageClient.getMyInfo();
        // When the client returns null, nothing is sent to the view, so the screen gets no
        // callback at all.
        if (myInfo != null) {
            view.getMyInfoSuccess(myInfo);
        }
    }

    @Override
    public void getAuthId(String token, String imNo) {
        view.showLoading();
        RetrofitNetManager.getApiService().getAuthId(token, imNo)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> data) throws Exception {
                        view.hideLoading();
                        // isSuccessful covers HTTP codes 200 to 299. A 404, for example, calls
                        // getAuthIdFailed with 404 and the error body read as text.
                        if (data.isSuccessful()) {
                            view.getAuthIdSuccess(data.body());
                        } else {
                            view.getAuthIdFailed(data.code(), data.errorBody().string());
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
}
