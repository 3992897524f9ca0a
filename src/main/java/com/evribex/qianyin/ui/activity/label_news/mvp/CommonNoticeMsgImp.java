/*
 * Presents notice lists and the clear action by calling the shared Retrofit API service and
 * forwarding each result to the attached view. Each method shows loading, builds the call,
 * composes the view's lifecycle binding and the scheduler transformer, then subscribes with one
 * consumer for HTTP responses and one for thrown errors. A successful response hands its body to
 * the matching success callback, while a non-success response hands the status code and error body
 * text to the failure callback. Both consumers hide loading first, and the view field from
 * BasePresenter must be set before any call.
 */
package com.evribex.qianyin.ui.activity.label_news.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CommonNoticeMsgImp extends BasePresenter<CommonNoticeMsgContract.View> implements CommonNoticeMsgContract.Presenter {

    @Inject
    public CommonNoticeMsgImp() {
    }

    @Override
    public void getAnnouncementsList(String token, String model, int page) {
        // The view is dereferenced before any request is built, so calling this with no view
        // attached throws at once rather than in a callback.
        view.showLoading();
        // Page size is always Constant.PER_PAGE; only the page index varies from call to call.
        RetrofitNetManager.getApiService()
                .getAnnouncementsList(token, model, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Loading is hidden before branching, so the indicator ends whether the
                        // status is a success or not.
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getAnnouncementSuccess(response.body());
                        } else {
                            // isSuccessful is true only for 2xx statuses; otherwise the error body
                            // is read as a string, and if that read throws, RxJava routes the
                            // exception to the error consumer below, which hides loading and shows
                            // the throwable.
                            view.getAnnouncementFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Network and conversion failures arrive here instead of at the failure
                        // callback, so the view gets a Throwable rather than a code and message.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void clearAnnouncements(String token, String target) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .clearAnnouncements(token, target)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        // The NoBodyEntity response carries nothing the view needs, so success is
                        // signalled with no data.
                        if (response.isSuccessful()) {
                            view.clearAnnouncementsSuccess();
                        } else {
                            view.clearAnnouncementsFailed(response.code(), response.errorBody().string());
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

    @Override
    public void getTagosBulletinsDetailList(String token, int tagoId, int page) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .getBulletinsDetailList(token, tagoId, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getDetailListSuccess(response.body());
                        } else {
                            view.getDetailListFailed(response.code(), response.errorBody().string());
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

    @Override
    public void getSignerNoticeList(String token, String model, int page) {
        view.showLoading();
        // Makes the same service call with the same arguments as getAnnouncementsList; only the
        // view callbacks that receive the outcome differ.
        RetrofitNetManager.getApiService()
                .getAnnouncementsList(token, model, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getSignerMsgListSuccess(response.body());
                        } else {
                            view.getSignerMsgListFailed(response.code(), response.errorBody().string());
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
