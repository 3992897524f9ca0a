/*
 * Implements the tick presenter by making one API call per method and routing the outcome back to
 * the attached view. Each call passes through the view's bindToLife transformer and the shared
 * scheduler transformer before subscribing. An HTTP success passes the body to the success
 * callback, any other status passes the status code and error body text to the failure callback,
 * and a thrown error goes to showThrowable. The inherited view field is read as soon as a method
 * is called, so a view must be attached before any request is made.
 */
package com.evribex.qianyin.ui.fragment.tick.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * <b> 类功能描述</b> 随聊MVP契约实现类
 * <p>
 */
public class TickImp extends BasePresenter<TickContract.View> implements TickContract.Presenter {

    /**
     * The empty constructor is marked for injection so the dependency graph can create the
     * presenter.
     */
    @Inject
    public TickImp() {
    }


    @Override
    public void getTicksComments(String token, String target, int id) {
        final Observable<Response<Object>> ticksCommentList = RetrofitNetManager.getApiService()
                .getTicksCommentList(token, target, id);
        ticksCommentList.compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful is true for status codes 200 to 299; the body may still be
                        // null, for example on a 204.
                        if (response.isSuccessful()) {
                            view.getTickCommentSuccess(response.body());
                        } else {
                            // errorBody().string() reads the whole error body inside the
                            // subscriber, so if the read throws, the error goes to the error
                            // consumer.
                            view.getTickCommentFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors from a request that fails without a response are reported to the view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getTicksList(String token, int page) {
        // The page size is fixed at 20 items per request; page is passed through unchanged.
        final Observable<Response<Object>> ticksList = RetrofitNetManager.getApiService()
                .getTicksList(token, page, 20);
        ticksList.compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getTickListSuccess(response.body());
                        } else {
                            view.getTickListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors are reported to the view.
                        view.showThrowable(throwable);
                    }
                });

    }

    @Override
    public void isPassTick(String token, int tickId, String status) {
        // The response type carries no body, so a success hands no data to the view.
        final Observable<Response<NoBodyEntity>> responseObservable = RetrofitNetManager.getApiService()
                .isPassForTick(token, tickId, status);
        responseObservable.compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.isPassSuccess();
                        } else {
                            view.isPassFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are reported to the view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void sendComment(String token, String target, int id, SendCommentBody commentBody) {
        // The comment body goes to the API as given, and on success the view receives the raw
        // response body.
        final Observable<Response<Object>> sendCommentObservable = RetrofitNetManager.getApiService()
                .sendComment(token, target, id, commentBody);
        sendCommentObservable.compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.sendCommentSuccess(response.body());
                        } else {
                            view.sendCommentFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are reported to the view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });

    }
}
