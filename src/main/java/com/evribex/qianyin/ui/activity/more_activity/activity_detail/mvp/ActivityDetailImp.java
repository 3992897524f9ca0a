/*
 * Runs the detail screen's five network requests through the shared API service and reports each
 * result to the bound view. Every request gets the view's bindToLife transformer and the shared
 * scheduler transformer, and then ends in one of three ways. A 2xx response goes to the matching
 * success callback. Any other response goes to the matching failure callback with its code and
 * error body. A thrown error goes to showThrowable. Detail, collect and cancel-collect show a
 * loading indicator first and hide it on every path, while the status and enrollment lookups never
 * touch it.
 */
package com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The view field is inherited from BasePresenter and is used at the start of every request method,
 * so a view must be attached before any request is made.
 */
public class ActivityDetailImp extends BasePresenter<ActivityDetailContract.View> implements ActivityDetailContract.Presenter{
    @Inject
    public ActivityDetailImp() {
    }

    @Override
    public void getActivityDetail(String token, final int activityId, String include) {
        view.showLoading();
        RetrofitNetManager.getApiService().getActivityDetail(token, activityId, include)
                .compose(view.bindToLife()).compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // hideLoading comes before the status check, so the indicator is cleared
                        // for both successful and error responses.
                        view.hideLoading();
                        // isSuccessful means a status from 200 to 299. A 404, for example, skips
                        // the body and reports 404 together with the error body text.
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            // errorBody().string() reads the whole error stream as text, and the
                            // stream can be consumed only once.
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport and conversion errors arrive here instead of as a response, so
                        // the indicator must be cleared on this path too or it would stay on
                        // screen.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void cancelCollect(String token, String target, int id) {
        view.showLoading();
        // The response type carries no useful payload, so only the HTTP status decides which
        // callback runs.
        RetrofitNetManager.getApiService().cancelCollect(token, target, id)
                .compose(view.bindToLife()).compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.cancelCollectSuccess();
                        } else {
                            view.cancelCollectFailed(response.code(), response.errorBody().string());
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

    @Override
    public void collect(String token, String target, int id) {
        view.showLoading();
        // Follows the same shape as cancelCollect but reports to collectSuccess or collectFailed.
        // The view learns only the outcome, not a new collected state.
        RetrofitNetManager.getApiService().collect(token, target, id)
                .compose(view.bindToLife()).compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.collectSuccess();
                        } else {
                            view.collectFailed(response.code(), response.errorBody().string());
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

    @Override
    public void getActivityStatus(String token, String target, int id) {
        // This calls the service's getModelHandleStatus endpoint. Unlike the detail request, it
        // neither shows nor hides the loading indicator on any path.
        RetrofitNetManager.getApiService().getModelHandleStatus(token, target, id)
                .compose(view.bindToLife()).compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getActivityStatusSuccess(response.body());
                        } else {
                            view.getActivityStatusFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getEnrollmentsInfo(String token, int activityId) {
        // Like the status lookup, this runs without a loading indicator. A non-2xx response goes
        // to getEnrollmentsFailed with its code and error text.
        RetrofitNetManager.getApiService().getEnrollmentsInfo(token, activityId)
                .compose(view.bindToLife()).compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getEnrollmentsSuccess(response.body());
                        } else {
                            view.getEnrollmentsFailed(response.code(), response.errorBody().string());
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
