/*
 * Presents a user's system messages, their clearing and signer authentication info by calling the
 * shared Retrofit API service and forwarding each outcome to the attached view. Every method
 * composes the view's lifecycle binding and the scheduler transformer, then subscribes with a
 * response consumer that splits on isSuccessful and an error consumer that shows the throwable.
 * Only the clear and auth-info calls show and hide the loading indicator.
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

public class UserSystemMsgImp extends BasePresenter<UserSystemMsgContract.View> implements UserSystemMsgContract.Presenter {

    @Inject
    public UserSystemMsgImp() {
    }

    @Override
    public void getUserSystemMsg(String token, int page) {
        // This call never calls showLoading or hideLoading, so any indicator already on screen is
        // left as it is and neither consumer has loading state to undo.
        RetrofitNetManager.getApiService()
                .getUserSystemMsgList(token, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getSystemMsgSuccess(response.body());
                        } else {
                            // A non-2xx status passes the status code and raw error body text; an
                            // exception while reading that body goes to the error consumer below.
                            view.getSystemMsgFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void clearAnnouncements(String token, String target) {
        view.showLoading();
        RetrofitNetManager.getApiService()
                .clearAnnouncementsMsg(token, target)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        // Hiding loading first dismisses the indicator for success and failure
                        // statuses alike.
                        view.hideLoading();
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
    public void getSignerAuthInfo(String token, String include) {
        view.showLoading();
        // The include string is passed to the service unchanged; this presenter never inspects it.
        RetrofitNetManager.getApiService()
                .getSignerAuthInfo(token, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getAuthInfoSuccess(response.body());
                        } else {
                            view.getAuthInfoFailed(response.code(), response.errorBody().string());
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
