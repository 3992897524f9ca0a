/*
 * Presenter that requests notification counts from two endpoints, signer and user, through the
 * shared Retrofit service. Both report through the same view callbacks, so a view that fires both
 * calls cannot tell from the callback alone which reply it is handling.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MessageImp extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {


    private static final String TAG = "MessageImp";

    @Inject
    public MessageImp() {

    }

    @Override
    public void getSignerMsgCount(String token) {

        // The Disposable returned by subscribe is discarded, so this method offers no handle to
        // cancel the request itself.
        RetrofitNetManager.getApiService().getSignerNotification(token).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<Response<Object>>() {
            @Override
            public void accept(Response<Object> objectResponse) throws Exception {
                if (objectResponse.isSuccessful()) {
                    view.getMsgCountSuccess(objectResponse.body());
                } else {
                    // A 500 reply, for instance, becomes getMsgCountFailed(500, body text). If
                    // reading the error body throws, RxJava hands that exception to the error
                    // consumer.
                    view.getMsgCountFailed(objectResponse.code(), objectResponse.errorBody().string());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Transport errors such as a failed connection land here instead of the failure
                // callback.
                view.showThrowable(throwable);
            }
        });

    }

    @Override
    public void getUserMsgCount(String token) {

        RetrofitNetManager.getApiService().getUserNotifications(token).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<Response<Object>>() {
            @Override
            public void accept(Response<Object> objectResponse) throws Exception {
                if (objectResponse.isSuccessful()) {
                    // The body is passed on as the raw deserialized Object and is not parsed here.
                    view.getMsgCountSuccess(objectResponse.body());
                } else {
                    view.getMsgCountFailed(objectResponse.code(), objectResponse.errorBody().string());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showThrowable(throwable);
            }
        });
    }
}
