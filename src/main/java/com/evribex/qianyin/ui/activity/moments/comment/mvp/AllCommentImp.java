/*
 * Sends the moment detail screen's six requests and reports each outcome to the view inherited
 * from BasePresenter. Each method takes the service from RetrofitNetManager.getApiService(),
 * composes view.bindToLife() and then RxSchedulers.applySchedulers(), and subscribes with its own
 * response consumer plus the shared mOnError. Because view.bindToLife() is called while the chain
 * is built, view must be non-null before any method here is called. The calls are independent, and
 * nothing is stored between them.
 */
package com.evribex.qianyin.ui.activity.moments.comment.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter of AllCommentActivity. Non-2xx responses go to the matching failed callback,
 * transport errors to showThrowable.
 */
public class AllCommentImp extends BasePresenter<AllCommentContract.View> implements AllCommentContract.Presenter {

    /**
     * Passes transport and parsing errors to the view.
     */
    private final Consumer<Throwable> mOnError = new Consumer<Throwable>() {
        // Shared by all six subscriptions, so it also calls hideLoading for the like and unlike
        // calls, which never show loading. It also runs when a response consumer throws, because
        // RxJava 2 routes an exception thrown in onNext to the error consumer.
        @Override
        public void accept(Throwable throwable) throws Exception {
            view.hideLoading();
            view.showThrowable(throwable);
        }
    };

    /**
     * Takes no dependencies; each call reaches the network service through the static
     * RetrofitNetManager.
     */
    @Inject
    public AllCommentImp() {
    }

    @Override
    public void getMomentDetail(String token, int momentId) {
        // Shown before subscribing and hidden on every outcome: success, a non-2xx reply, or an
        // error through mOnError.
        view.showLoading();
        RetrofitNetManager.getApiService().getMomentDetail(token, momentId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // isSuccessful means a code from 200 to 299; a 204 reply gives a null
                        // body, which is passed to getDetailSuccess as it is.
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            // errorBody().string() reads the whole error text, so a 404 with an
                            // error text yields getDetailFailed(404, thatText); if reading fails,
                            // mOnError gets the exception instead.
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, mOnError);
    }

    @Override
    public void clickLike(String token, String type, int id) {
        // No loading indicator here, so neither branch below hides one; type and id are passed
        // through unchanged.
        RetrofitNetManager.getApiService().clickLike(token, type, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.clickLikeSuccess();
                        } else {
                            view.clickLikeFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, mOnError);
    }

    @Override
    public void cancelLike(String token, String type, int id) {
        // Calls unClickLike with the same argument shape as clickLike: token, type and id.
        RetrofitNetManager.getApiService().unClickLike(token, type, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.cancelLikeSuccess();
                        } else {
                            view.cancelLikeFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, mOnError);
    }

    @Override
    public void sendComment(String token, String type, int id, SendCommentBody body) {
        view.showLoading();
        // The body object goes to the service as given, and the untyped success body is handed to
        // the view to read.
        RetrofitNetManager.getApiService().sendMommentComment(token, type, id, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.sendCommentSuccess(response.body());
                        } else {
                            view.sendCommentFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, mOnError);
    }

    @Override
    public void deleteComment(String token, int id) {
        view.showLoading();
        // This id is a comment's id, distinct from the moment ids used by getMomentDetail and
        // deleteMoment; success carries no data.
        RetrofitNetManager.getApiService().deleteComments(token, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.deleteCommentSuccess();
                        } else {
                            view.deleteCommentFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, mOnError);
    }

    @Override
    public void deleteMoment(String token, int momentId) {
        view.showLoading();
        RetrofitNetManager.getApiService().deleteMoment(token, momentId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.deleteMomentSuccess();
                        } else {
                            view.deleteMomentFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, mOnError);
    }
}
